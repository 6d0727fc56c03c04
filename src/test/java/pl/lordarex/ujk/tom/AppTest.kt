/*
 * Launches the app from its launcher intent and checks that a fresh install ends on religion
 * selection after the intro.
 */
package pl.lordarex.ujk.tom

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lordarex.ujk.tom.ui.religion_selection.ReligionSelectionActivity

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun firstLaunchGoesThroughTheIntroToTheReligionSelection() {
        assertTrue(Launcher.launch() is ReligionSelectionActivity)
    }
}
