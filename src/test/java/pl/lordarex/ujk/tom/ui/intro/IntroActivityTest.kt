/*
 * Checks, under Robolectric, where the intro screen leads for the religion id stored in
 * Launcher.preferences before the activity is built. An id that loads leads to HomeActivity. Id 5
 * is reset to 0 and leads to ReligionSelectionActivity. A broken religion source is logged in the
 * Crashlytics stub, a toast is shown and the intro stays open. Each test stores the id before
 * setup. The screen acts on that id once it is resumed.
 */
package pl.lordarex.ujk.tom.ui.intro

import android.content.Intent
import android.widget.ImageView
import com.crashlytics.android.Crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.lordarex.ujk.tom.Launcher
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.ui.home.HomeActivity
import pl.lordarex.ujk.tom.ui.religion_selection.ReligionSelectionActivity

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    /**
     * Gives the next activity intent recorded by the application's Robolectric shadow, or null
     * when nothing was started.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theAnimationsStartASecondAfterResumeAndTheStoredReligionOpensHome() {
        Launcher.preferences.setReligionId(4, true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val faded = intro.findViewById<ImageView>(R.id.intro_image_nonbelievers)
        // At 900 the image is still fully transparent. After 600 more (1500 in all) its alpha has
        // risen above 0, so the animation starts between those two points.
        Launcher.run(900)
        assertEquals(0f, faded.alpha)
        Launcher.run(600)
        assertTrue(faded.alpha > 0f)
        assertTrue(Launcher.follow(intro) is HomeActivity)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun aReligionThatIsNotFoundIsResetAndChosenAgain() {
        Launcher.preferences.setReligionId(5, true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertTrue(Launcher.follow(intro) is ReligionSelectionActivity)
        assertTrue(intro.isFinishing)
        // The id that was not found is not kept, and the stored id reads 0 afterwards.
        assertEquals(0, Launcher.preferences.religionId)
    }

    @Test
    fun anyOtherErrorIsReportedAndTheIntroStays() {
        Crashlytics.exceptions.clear()
        Launcher.preferences.setReligionId(1, true)
        val broken = Launcher.breakReligionSource()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // follow hands back the intro itself, so no other screen came next. The broken source's
        // exception is the only report, and the toast tells the user.
        assertTrue(Launcher.follow(intro) === intro)
        assertFalse(intro.isFinishing)
        assertEquals(listOf(broken), Crashlytics.exceptions)
        assertEquals("Error getting religion", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPauseWithinTheFirstSecondCancelsTheStart() {
        Launcher.preferences.setReligionId(4, true)
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        Launcher.run(500)
        // The pause comes at 500, before the one-second mark. A further 5000 then brings neither
        // fade nor start. A later resume still reaches HomeActivity, so the start is put off, not
        // lost.
        controller.pause()
        Launcher.run(5000)
        assertEquals(0f, controller.get().findViewById<ImageView>(R.id.intro_image_nonbelievers).alpha)
        assertNull(nextStarted())
        controller.resume()
        assertTrue(Launcher.follow(controller.get()) is HomeActivity)
    }
}
