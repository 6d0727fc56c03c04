package unnamed

import com.crashlytics.android.Crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lordarex.ujk.tom.Launcher
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.utils.Keys

/**
 * Checks religion loading in Launcher.dataManager under Robolectric. Every Religions value loads
 * in "pl" and "en" with its own id and topics 1 to 14. loadCurrentReligion reads the id and
 * language from preferences and sets currentReligion only once subscribed. It returns the same
 * kept object again until languageChanged is set. The language "de" yields the English name.
 * Loading sets the RELIGION_ID and INIT_TIMESTAMP keys in the Crashlytics stub. Ids 0, 5 and 12
 * fail with ReligionNotFoundException and leave currentReligion unchanged.
 */
@RunWith(RobolectricTestRunner::class)
class ReligionDataManagerTest {

    private val manager = Launcher.dataManager

    @Test
    fun everyReligionHasAFileInEachLanguage() {
        for (language in listOf("pl", "en")) {
            Launcher.preferences.setLanguage(language)
            for (religion in Religions.values()) {
                val loaded = manager.loadReligion(religion.id, true).blockingFirst()
                assertEquals(religion.id, loaded.id)
                assertEquals((1..14).toList(), loaded.topicList.map { it.id })
            }
        }
    }

    @Test
    fun theStoredLanguagePicksTheFileAndTheLastReligionIsKept() {
        Launcher.preferences.setLanguage("pl")
        Launcher.preferences.setReligionId(1, true)
        val deferred = manager.loadCurrentReligion()
        assertNull(manager.currentReligion)
        val polish = deferred.blockingFirst()
        assertEquals("Buddyzm", polish.name)
        assertSame(polish, manager.loadCurrentReligion().blockingFirst())
        Launcher.preferences.setLanguage("de")
        assertEquals("Buddhism", manager.loadReligion(1, true).blockingFirst().name)
        val english = manager.currentReligion
        manager.languageChanged = true
        assertNotSame(english, manager.loadCurrentReligion().blockingFirst())
        assertEquals(1, Crashlytics.keys[Keys.RELIGION_ID.name])
        assertTrue(Crashlytics.keys[Keys.INIT_TIMESTAMP.name] is Long)
    }

    @Test
    fun anIdWithNoFileIsNotFoundAndKeepsTheLastReligion() {
        val kept = manager.loadReligion(3).blockingFirst()
        for (id in listOf(0, 5, 12)) {
            val error = manager.loadReligion(id).test().errors().single()
            assertTrue(error is ReligionNotFoundException)
            assertSame(kept, manager.currentReligion)
        }
    }
}
