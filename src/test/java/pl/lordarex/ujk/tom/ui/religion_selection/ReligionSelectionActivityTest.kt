/*
 * Exercises the religion selection screen and ReligionSelectionPresenter under Robolectric. A
 * click on a ReligionButton stores its religion's id in Launcher.preferences and gives that button
 * the button_active drawable and the others button_normal. It then leads to HomeActivity, with
 * Launcher.dataManager holding the chosen religion. The presenter tests build their own presenter,
 * with or without the activity as its view, and call onReligionSelected directly, including the id
 * 5 that is not found. Errors that escape RxJava streams go into a local list through
 * RxJavaPlugins.setErrorHandler. Crashlytics.exceptions is cleared first, so each test can assert
 * exactly which failures happened.
 */
package pl.lordarex.ujk.tom.ui.religion_selection

import com.crashlytics.android.Crashlytics
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pl.lordarex.ujk.tom.Launcher
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.ui.home.HomeActivity
import pl.lordarex.ujk.tom.ui.views.ReligionButton
import unnamed.MvpViewContract
import unnamed.ReligionSelectionPresenter

@RunWith(RobolectricTestRunner::class)
class ReligionSelectionActivityTest {

    /**
     * The RxJava error handler is global, so it is reset after each test. Otherwise one test's
     * list would keep collecting errors from the next.
     */
    @After
    fun resetErrorHandler() = RxJavaPlugins.reset()

    @Test
    fun eachButtonChecksItselfStoresItsReligionAndOpensHome() {
        val activity = Robolectric.buildActivity(ReligionSelectionActivity::class.java).setup().get()
        Launcher.run(100)
        val islam = activity.findViewById<ReligionButton>(R.id.fragment_religion_islam)
        val judaism = activity.findViewById<ReligionButton>(R.id.fragment_religion_judaism)
        islam.performClick()
        assertEquals(Religions.ISLAM.id, Launcher.preferences.religionId)
        assertEquals(R.drawable.button_active, Launcher.shown(islam))
        // A second click moves button_active from islam to judaism, so only one button shows as
        // checked, and the stored id follows the last click.
        judaism.performClick()
        assertEquals(Religions.JUDAISM.id, Launcher.preferences.religionId)
        assertEquals(R.drawable.button_active, Launcher.shown(judaism))
        assertEquals(R.drawable.button_normal, Launcher.shown(islam))
        val home = Launcher.follow(activity)
        assertTrue(home is HomeActivity)
        // The data manager's current religion is the last one chosen, not the first.
        assertEquals(Religions.JUDAISM.id, Launcher.dataManager.currentReligion!!.id)
    }

    @Test
    fun aRecreatedScreenShowsOneListThatStillSelects() {
        val controller = Robolectric.buildActivity(ReligionSelectionActivity::class.java).setup()
        controller.recreate()
        Launcher.run(100)
        val activity = controller.get()
        // After recreate the fragment manager holds exactly one fragment, so the restored list is
        // not doubled by a new one, and its buttons still lead home.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        activity.findViewById<ReligionButton>(R.id.fragment_religion_islam).performClick()
        assertTrue(Launcher.follow(activity) is HomeActivity)
    }

    @Test
    fun aStoredReligionLoadedAfterTheListIsGoneIsDropped() {
        Launcher.preferences.setReligionId(Religions.ISLAM.id, true)
        // Loads Islam once to have a real object to emit later. Then currentReligion is cleared so
        // the screen must fetch it again.
        val islam = Launcher.dataManager.loadCurrentReligion().blockingFirst()
        Launcher.dataManager.currentReligion = null
        // The test emits the religion itself through held, after the activity has been destroyed.
        val held = Launcher.holdReligionSource()
        Robolectric.buildActivity(ReligionSelectionActivity::class.java).setup().destroy()
        held.onNext(islam)
        Launcher.run(100)
        // The empty log for the ReligionFragment tag shows that the value arriving after destroy
        // was dropped without anything being logged.
        assertEquals(emptyList<ShadowLog.LogItem>(), ShadowLog.getLogsForTag("ReligionFragment"))
    }

    @Test
    fun aSelectionThatEndsWithNoViewOpensNothing() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        Crashlytics.exceptions.clear()
        // This presenter has no view, so both a found id and the not-found id 5 run with nowhere
        // to go.
        val presenter = ReligionSelectionPresenter<MvpViewContract>()
        presenter.onReligionSelected(Religions.ISLAM.id)
        presenter.onReligionSelected(5)
        // Ten runs of 100 give delayed work room to finish before checking that no error reached
        // RxJava or Crashlytics and no activity started.
        repeat(10) { Launcher.run(100) }
        assertEquals(emptyList<Throwable>(), errors + Crashlytics.exceptions)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /**
     * Builds a presenter whose view is the given activity, so a selection can be made without a
     * click.
     */
    private fun presenterOf(activity: ReligionSelectionActivity) =
            ReligionSelectionPresenter<MvpViewContract>().also { it.view = activity }

    @Test
    fun aReligionThatIsNotFoundFallsBackToBuddhism() {
        val activity = Robolectric.buildActivity(ReligionSelectionActivity::class.java).setup().get()
        // Id 5 is not found, so the presenter falls back to Buddhism: the stored id becomes
        // BUDDHISM's and HomeActivity follows.
        presenterOf(activity).onReligionSelected(5)
        assertTrue(Launcher.follow(activity) is HomeActivity)
        assertEquals(Religions.BUDDHISM.id, Launcher.preferences.religionId)
    }

    @Test
    fun aFailedFallbackIsReportedAndThrown() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        Crashlytics.exceptions.clear()
        // With the source broken, the fallback load after id 5 fails as well.
        val broken = Launcher.breakReligionSource()
        val activity = Robolectric.buildActivity(ReligionSelectionActivity::class.java).setup().get()
        presenterOf(activity).onReligionSelected(5)
        Launcher.follow(activity, 1000)
        assertEquals(listOf(broken), Crashlytics.exceptions)
        // Crashlytics gets the source's own exception. RxJava's handler gets a CompositeException
        // whose last entry carries the message of the failed second attempt.
        val thrown = (errors.single() as CompositeException).exceptions.last()
        assertEquals("Cannot get religion again!", thrown.message)
    }
}
