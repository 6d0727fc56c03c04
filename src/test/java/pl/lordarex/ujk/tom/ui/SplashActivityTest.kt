/*
 * Drives SplashActivity three times over shared app state to check its routing. The intro comes
 * first, then religion selection while no religion is stored, then home once one is.
 */
package pl.lordarex.ujk.tom.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lordarex.ujk.tom.Launcher
import pl.lordarex.ujk.tom.ui.home.HomeActivity
import pl.lordarex.ujk.tom.ui.intro.IntroActivity
import pl.lordarex.ujk.tom.ui.religion_selection.ReligionSelectionActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Each splash must finish itself at once, and the class of the one activity it starts is the
     * route.
     */
    private fun routeOf(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun theIntroPlaysOnceThenTheStoredReligionPicksTheScreen() {
        assertEquals(IntroActivity::class.java.name, routeOf())
        assertTrue(Launcher.dataManager.languageChangeHandled)
        assertEquals(ReligionSelectionActivity::class.java.name, routeOf())
        // Storing religion id 4 switches the next route to HomeActivity.
        Launcher.preferences.setReligionId(4, true)
        assertEquals(HomeActivity::class.java.name, routeOf())
    }
}
