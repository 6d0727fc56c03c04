/*
 * Checks ReligionButton built straight from a Robolectric attribute set. Its custom attributes set
 * the text, the icon and the backgrounds of its inner layout and view. religionChecked, like
 * setChecked, puts button_active on the inner layout. Each drawable is identified by the resource
 * id its Robolectric shadow was created from. A setChecked call without the second argument leaves
 * a TransitionDrawable from the old drawable to the new one.
 */
package pl.lordarex.ujk.tom.ui.views

import android.app.Activity
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lordarex.ujk.tom.R

@RunWith(RobolectricTestRunner::class)
class ReligionButtonTest {

    /**
     * A real set-up activity is the context for every button.
     */
    private val context = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun button(vararg attributes: Pair<Int, String>): ReligionButton {
        val builder = Robolectric.buildAttributeSet()
        attributes.forEach { builder.addAttribute(it.first, it.second) }
        return ReligionButton(context, builder.build())
    }

    /**
     * Gives the resource id from which the background of the child with this id was loaded.
     */
    private fun resourceOf(view: View, id: Int) = shadowOf(view.findViewById<View>(id).background).createdFromResId

    @Test
    fun itsAttributesSetTheIconTextAndBackgrounds() {
        val button = button(R.attr.religionIcon to "@drawable/human_islam", R.attr.religionText to "Islam",
                R.attr.religionLayoutBackground to "@drawable/category_pink_full",
                R.attr.religionBackground to "@drawable/category_baby_full")
        assertEquals("Islam", button.findViewById<TextView>(R.id.view_religion_button_text).text.toString())
        assertEquals(R.drawable.human_islam,
                shadowOf(button.findViewById<ImageView>(R.id.view_religion_button_image).drawable).createdFromResId)
        assertEquals(R.drawable.category_pink_full, resourceOf(button, R.id.view_religion_button_constraint))
        assertEquals(R.drawable.category_baby_full, resourceOf(button, R.id.view_religion_button_view))
        // A separate button given only religionChecked "true" shows button_active on its inner
        // layout.
        assertEquals(R.drawable.button_active, resourceOf(button(R.attr.religionChecked to "true"), R.id.view_religion_button_constraint))
    }

    @Test
    fun setCheckedShowsTheStateAndCrossFadesWhenAnimated() {
        val button = button()
        // With false as the second argument the state is shown at once, so the background is the
        // plain button_active drawable.
        button.setChecked(true, false)
        assertEquals(R.drawable.button_active, resourceOf(button, R.id.view_religion_button_constraint))
        // The one-argument call cross-fades: layer 0 is the previous button_active and layer 1 the
        // new button_normal.
        button.setChecked(false)
        val fade = button.findViewById<View>(R.id.view_religion_button_constraint).background as TransitionDrawable
        assertEquals(R.drawable.button_active, shadowOf(fade.getDrawable(0)).createdFromResId)
        assertEquals(R.drawable.button_normal, shadowOf(fade.getDrawable(1)).createdFromResId)
    }
}
