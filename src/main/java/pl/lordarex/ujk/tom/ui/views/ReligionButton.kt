/*
 * A compound button that inflates its own layout and shows an icon, a label and a background that
 * switches between a normal and an active drawable. Attributes from the ReligionButton styleable
 * set these parts and the starting checked state once, during init. After that, setChecked changes
 * the state and crossfades between the two drawables unless told not to.
 */
package pl.lordarex.ujk.tom.ui.views

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lordarex.ujk.tom.R

class ReligionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Crossfade length in milliseconds used by setChecked. It stays 300 unless the layout sets
     * religionAnimationDuration.
     */
    private var animationDuration = 300

    private val titleView: TextView
    private val iconView: ImageView
    private val container: ConstraintLayout
    private val backgroundView: View

    /**
     * The child views must be looked up before the attributes are applied, because the checked
     * attribute calls setChecked, which writes to container.
     */
    init {
        inflate(context, R.layout.button_religion, this)

        titleView = findViewById(R.id.view_religion_button_text)
        iconView = findViewById(R.id.view_religion_button_image)
        container = findViewById(R.id.view_religion_button_constraint)
        backgroundView = findViewById(R.id.view_religion_button_view)

        // apply returns the TypedArray, so recycle runs after all reads.
        context.obtainStyledAttributes(attrs, R.styleable.ReligionButton, defStyleAttr, 0).apply {
            // Without the attribute, the field keeps its initial value.
            animationDuration = getInt(R.styleable.ReligionButton_religionAnimationDuration, animationDuration)

            if (hasValue(R.styleable.ReligionButton_religionIcon)) {
                iconView.setImageDrawable(getDrawable(R.styleable.ReligionButton_religionIcon))
            }
            if (hasValue(R.styleable.ReligionButton_religionText)) {
                titleView.text = getText(R.styleable.ReligionButton_religionText)
            }
            if (hasValue(R.styleable.ReligionButton_religionLayoutBackground)) {
                container.setBackgroundResource(getResourceId(R.styleable.ReligionButton_religionLayoutBackground, 0))
            }
            if (hasValue(R.styleable.ReligionButton_religionBackground)) {
                backgroundView.setBackgroundResource(getResourceId(R.styleable.ReligionButton_religionBackground, 0))
            }
            if (hasValue(R.styleable.ReligionButton_religionChecked)) {
                // Applied without animation, so the button starts in its final look.
                setChecked(getBoolean(R.styleable.ReligionButton_religionChecked, false), false)
            }
        }.recycle()
    }

    /**
     * With animate, builds a two-layer TransitionDrawable running from the opposite state to the
     * requested one and crossfades layer 0 into layer 1 over animationDuration. For example,
     * checked = true fades normal into active in 300 ms. The fade always starts from the opposite
     * drawable, not from what is shown, so two calls with the same value replay it. Without
     * animate, the target drawable is set at once.
     */
    fun setChecked(checked: Boolean, animate: Boolean = true) {
        if (animate) {
            val drawable = if (checked) {
                val values = arrayOf(
                    resources.getDrawable(R.drawable.button_normal),
                    resources.getDrawable(R.drawable.button_active)
                )

                TransitionDrawable(values)
            } else {
                val values = arrayOf(
                    resources.getDrawable(R.drawable.button_active),
                    resources.getDrawable(R.drawable.button_normal)
                )

                TransitionDrawable(values)
            }
            container.background = drawable
            drawable.startTransition(animationDuration)
        } else {
            container.background = if (checked) {
                resources.getDrawable(R.drawable.button_active)
            } else {
                resources.getDrawable(R.drawable.button_normal)
            }
        }
    }
}
