/*
 * Exercises HomeActivity end to end under Robolectric. Each test stores a language and a religion,
 * builds the screen, and lets the io threads and main looper run through Launcher. It then clicks
 * views and checks shown texts, visible pages, the topic adapter's lists, vibration, analytics
 * events and Crashlytics records. Recorded events, exceptions and keys are cleared before each
 * test, so counts and last-element checks see only that test's records. The helpers make up for
 * Robolectric drawing no frames: every click is followed by stepping the drawer and looper, and
 * home waits half a second so the religion load can post its result.
 */
package pl.lordarex.ujk.tom.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.lordarex.ujk.tom.Launcher
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topics
import pl.lordarex.ujk.tom.model.utils.Events
import pl.lordarex.ujk.tom.model.utils.Keys
import pl.lordarex.ujk.tom.ui.SplashActivity
import pl.lordarex.ujk.tom.ui.views.ReligionButton
import unnamed.ArticleFragment
import unnamed.HighlightListFragment
import unnamed.TopicAdapter
import unnamed.TopicListFragment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Analytics event names in the order they were logged; tests read the last one, count them or
     * compare the whole list.
     */
    private val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

    @Before
    fun clearReports() {
        events.clear()
        Crashlytics.exceptions.clear()
    }

    /**
     * Language and religion are stored before the activity is built, so the screen starts with
     * them. The 500 ms run lets the background religion load post back to the main thread.
     */
    private fun home(religion: Religions, language: String = "en"): HomeActivity {
        Launcher.preferences.setLanguage(language)
        Launcher.preferences.setReligionId(religion.id, true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Launcher.run(500)
        return activity
    }

    /** Stores a topic's visibility flag as off. */
    private fun hide(key: Int) = Launcher.preferences.setSettingFlag(RuntimeEnvironment.getApplication().getString(key), false)

    /**
     * Settling after every click lets drawer slides and posted work finish before the next
     * assertion reads the views.
     */
    private fun click(activity: HomeActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle(activity)
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would. */
    private fun settle(activity: HomeActivity) = repeat(10) {
        // Each of the ten rounds advances the drawer's scroller and 50 ms of looper time, 500 ms
        // in all.
        drawer(activity).computeScroll()
        Launcher.run(50)
    }

    /**
     * Checks only this view's own visibility flag, not whether its parents are shown.
     */
    private fun shown(activity: HomeActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * single() fails the test if the fragment manager holds no topic list or more than one, which
     * also catches duplicates after recreation.
     */
    private fun topics(activity: HomeActivity): TopicAdapter =
            activity.supportFragmentManager.fragments.filterIsInstance<TopicListFragment>().single().adapter!!

    private fun drawer(activity: HomeActivity) = activity.findViewById<DrawerLayout>(R.id.activity_home_drawer_layout)

    /**
     * The religion the shared data manager holds now; !! fails the test if nothing has loaded.
     */
    private fun loaded() = Launcher.dataManager.currentReligion!!

    @Test
    fun theStoredReligionIsShown() {
        val activity = home(Religions.JEHOVAH)
        val religion = loaded()
        assertEquals("Jehovah's\nWitnesses", activity.findViewById<TextView>(R.id.name_label).text.toString())
        assertEquals(R.drawable.human_jehovah, shadowOf(activity.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        click(activity, R.id.tabButton1)
        // The highlights page shows exactly the highlight texts in list order, because texts
        // collects only shown, non-empty TextViews.
        assertEquals(religion.highlightList.map { it.text },
                Launcher.texts(activity.findViewById(R.id.fragmentHighlightList)))
        click(activity, R.id.tabButton3)
        // The about page's header ends with the article title, then the religion's name, then its
        // description.
        assertEquals(listOf(activity.getString(R.string.article_about_title), religion.name, religion.description),
                Launcher.texts(activity.findViewById(R.id.header)).takeLast(3))
        val adapter = topics(activity)
        // English uses the same arrangement as FirstTopicOrder in ModelRulesTest, with nothing
        // hidden.
        assertEquals(listOf(1, 10, 12, 14, 2, 11, 3, 4, 5, 6, 7, 9, 8, 13), adapter.filteredTopicList.map { it.id })
        // Position 1 of that order is topic 10, whose title is the birth string.
        assertEquals(activity.getString(R.string.topic_birth), adapter.getTopicTitle(adapter.filteredTopicList[1]))
    }

    @Test
    fun polishShowsAllFourteenTopicsLessTheHiddenOnesAndRomaniTakesThePolicyTitle() {
        // The flag is stored off before the screen exists, so the first topic list is already
        // filtered.
        hide(R.string.preference_setting_diet)
        val activity = home(Religions.ROMANI, "pl")
        // Polish follows the SecondTopicOrder arrangement 1, 2, 3, 4, 6, ... with only id 3
        // missing, so the diet flag hides topic 3.
        assertEquals(listOf(1, 2, 4, 6, 14, 7, 9, 10, 8, 11, 5, 12, 13), topics(activity).filteredTopicList.map { it.id })
        assertEquals("Aborcja", topics(activity).getTopicTitle(loaded().topicList[0]))
        // For ROMANI, the third header card carries the policy article title.
        assertEquals(activity.getString(R.string.article_policy_title),
                activity.findViewById<TextView>(R.id.fragment_home_cl_3_title).text.toString())
    }

    @Test
    fun eachTabOpensItsPageAndASecondClickClosesIt() {
        val activity = home(Religions.ISLAM)
        // Each triple pairs a tab number with the page it opens and the analytics event its
        // opening logs.
        for ((tab, page, event) in listOf(Triple(1, R.id.fragmentHighlightList, Events.TAB_HIGHLIGHTS),
                Triple(2, R.id.fragmentTopicList, Events.TAB_TOPICS), Triple(3, R.id.fragmentArticle, Events.TAB_ABOUT))) {
            val button = listOf(R.id.tabButton1, R.id.tabButton2, R.id.tabButton3)[tab - 1]
            click(activity, button)
            assertTrue(shown(activity, page))
            assertFalse(shown(activity, R.id.fragmentReligionInfo))
            assertEquals(event.name, events.last())
            // Crashlytics stores the open tab's number under ACTIVE_TAB; closing the tab below
            // resets it to 0.
            assertEquals(tab, Crashlytics.keys[Keys.ACTIVE_TAB.name])
            // Opening a tab swaps its button image for an animated vector.
            assertTrue(activity.findViewById<ImageView>(button).drawable is AnimatedVectorDrawable)
        }
        // A second click on the open tab 3 closes it and brings back the religion info.
        click(activity, R.id.tabButton3)
        assertTrue(shown(activity, R.id.fragmentReligionInfo))
        assertFalse(shown(activity, R.id.fragmentArticle))
        // Three events are recorded, one per opening, so the closing click logs none.
        assertEquals(3, events.size)
        assertEquals(0, Crashlytics.keys[Keys.ACTIVE_TAB.name])
    }

    @Test
    fun backClosesTheDrawerThenTheTabThenTheScreen() {
        val activity = home(Religions.ISLAM)
        // Opening topics and then the drawer gives back two layers to unwind before the screen may
        // finish.
        click(activity, R.id.tabButton2)
        click(activity, R.id.headerSettings)
        // The first back press closes only the drawer and leaves the topics page shown.
        activity.onBackPressed()
        settle(activity)
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.END))
        assertTrue(shown(activity, R.id.fragmentTopicList))
        // The second back press returns from the tab to the religion info without finishing.
        activity.onBackPressed()
        settle(activity)
        assertTrue(shown(activity, R.id.fragmentReligionInfo))
        assertFalse(activity.isFinishing)
        // Only the third back press, with no drawer or tab open, finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTopicWithALongTextExpandsAndCollapsesTheOthers() {
        val activity = home(Religions.ISLAM)
        click(activity, R.id.tabButton2)
        val list = activity.findViewById<View>(R.id.fragmentTopicList).findViewById<RecyclerView>(R.id.recyclerList)
        // Rows are looked up by adapter position on each call; !! fails if that position has no
        // laid-out view holder.
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        val adapter = topics(activity)
        // Row 1 shows no arrow and has no click listener, so it cannot expand.
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.view_topic_arrow).visibility)
        assertFalse(row(1).hasOnClickListeners())
        row(0).performClick()
        Launcher.run(500)
        // Expanding logs TAB_TOPICS_EXPAND right after the tab's own event, and nothing else is
        // logged.
        assertEquals(listOf(Events.TAB_TOPICS.name, Events.TAB_TOPICS_EXPAND.name), events)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.view_topic_text_long).visibility)
        row(2).performClick()
        Launcher.run(500)
        // Row 2 is topic 12 in the order 1, 10, 12, and opening it collapses row 0, so only one
        // topic stays expanded.
        assertEquals(listOf(12), adapter.filteredTopicList.filter { it.isExpanded }.map { it.id })
        // Clicking the expanded row again collapses it and leaves no topic expanded.
        row(2).performClick()
        Launcher.run(500)
        assertTrue(adapter.filteredTopicList.none { it.isExpanded })
    }

    @Test
    fun theSettingsDrawerOpensByItsButtonsAndSwitchesItsPagesByTabOrSwipe() {
        val activity = home(Religions.ISLAM)
        // The end drawer is locked closed, so an edge swipe cannot open it, but the settings
        // button still does.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer(activity).getDrawerLockMode(GravityCompat.END))
        click(activity, R.id.headerSettings)
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.END))
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.menu_view_pager)
        val indicator = { activity.findViewById<View>(R.id.menu_indicator).layoutParams as ConstraintLayout.LayoutParams }
        click(activity, R.id.menu_filters_text)
        assertEquals(1, pager.currentItem)
        // On the filters page, the indicator's start is tied to the divider's end; on the religion
        // page, its end is tied there.
        assertEquals(R.id.menu_divider, indicator().startToEnd)
        click(activity, R.id.menu_religion_text)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.menu_divider, indicator().endToEnd)
        val time = SystemClock.uptimeMillis()
        val width = pager.width.toFloat()
        // A right-to-left drag starts at 90% of the width and makes ten moves of 8% each down to
        // 10%, then lifts at 120 ms. That is enough to turn page 0 into page 1.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width * 0.9f, 10f, 0))
        for (step in 1..10) pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.08f), 10f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, width * 0.1f, 10f, 0))
        Launcher.run(500)
        assertEquals(1, pager.currentItem)
        click(activity, R.id.menu_close)
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun anotherReligionChosenInTheDrawerIsShown() {
        val activity = home(Religions.ISLAM)
        // The adapter from before the change is kept, so a later check can confirm the same
        // instance is refilled rather than replaced.
        val adapter = topics(activity)
        click(activity, R.id.tabButton1)
        click(activity, R.id.headerSettings)
        // Tapping Judaism loads it, stores its id, and updates the label, highlights, about text
        // and topics in place.
        click(activity, R.id.fragment_religion_judaism)
        val religion = loaded()
        assertEquals(Religions.JUDAISM.id, religion.id)
        assertEquals(Religions.JUDAISM.id, Launcher.preferences.religionId)
        assertEquals(religion.name, activity.findViewById<TextView>(R.id.name_label).text.toString())
        // The highlight adapter holds the loaded religion's own list instance.
        assertSame(religion.highlightList, activity.supportFragmentManager.fragments.filterIsInstance<HighlightListFragment>().single().adapter!!.highlightList)
        assertEquals(religion.description, activity.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single().view!!.findViewById<TextView>(R.id.infoText).text.toString())
        assertSame(adapter, topics(activity))
        // The adapter's initial list is already reordered: its position 1 holds the religion's
        // topicList[9].
        assertEquals(religion.topicList[9], adapter.initialTopicList[1])
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // A change vibrates once: wait 0, buzz 50, pause 100, buzz 75 ms, with repeat -1 meaning
        // no repeat.
        assertArrayEquals(longArrayOf(0, 50, 100, 75), vibrator.pattern)
        assertEquals(-1, vibrator.repeat)
        // After the change, the drawer closes and the screen returns to the religion info.
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.END))
        assertTrue(shown(activity, R.id.fragmentReligionInfo))
        assertEquals(Events.RELIGION_CHANGE.name, events.last())
    }

    @Test
    fun theStoredReligionShowsCheckedATapMovesTheCheckAndARetapLoadsNothing() {
        val activity = home(Religions.GREEK_CATHOLIC)
        click(activity, R.id.headerSettings)
        val stored = activity.findViewById<ReligionButton>(R.id.fragment_religion_greek_catholic)
        // The stored religion's button starts with a plain background, not a transition, so
        // nothing fades when the drawer opens.
        assertFalse(stored.findViewById<View>(R.id.view_religion_button_constraint).background is TransitionDrawable)
        assertEquals(R.drawable.button_active, Launcher.shown(stored))
        // Tapping another religion fades the old button to normal; Launcher.shown reads the
        // drawable a transition ends on.
        click(activity, R.id.fragment_religion_protestantism)
        assertEquals(Religions.PROTESTANTISM.id, loaded().id)
        assertEquals(R.drawable.button_normal, Launcher.shown(stored))
        click(activity, R.id.headerSettings)
        click(activity, R.id.fragment_religion_protestantism)
        // Re-tapping the religion that is already stored loads nothing, so RELIGION_CHANGE was
        // logged only once.
        assertEquals(1, events.count { it == Events.RELIGION_CHANGE.name })
        assertEquals(R.drawable.button_active, Launcher.shown(activity.findViewById(R.id.fragment_religion_protestantism)))
    }

    @Test
    fun aRecreatedScreenShowsEachListOnceAndTheOldScreenTakesNoSelection() {
        Launcher.preferences.setReligionId(Religions.ISLAM.id, true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        Launcher.run(500)
        val islam = loaded()
        // Further loads are held, so the Judaism selection is still pending when the screen is
        // recreated.
        val held = Launcher.holdReligionSource()
        click(controller.get(), R.id.headerSettings)
        click(controller.get(), R.id.fragment_religion_judaism)
        controller.recreate()
        // Completes the held load only after recreation, so its result arrives for the destroyed
        // screen.
        held.onNext(islam)
        Launcher.run(500)
        // No RELIGION_CHANGE is logged: the old screen takes no selection.
        assertFalse(Events.RELIGION_CHANGE.name in events)
        val fragments = controller.get().supportFragmentManager.fragments
        // Each list fragment exists exactly once after recreation rather than being added a second
        // time.
        assertEquals(listOf(1, 1, 1), listOf(TopicListFragment::class, HighlightListFragment::class, ArticleFragment::class)
                .map { type -> fragments.count { type.isInstance(it) } })
    }

    @Test
    fun aReligionThatCannotBeLoadedIsReported() {
        val activity = home(Religions.ISLAM)
        // From here on, every religion load fails with this IOException.
        val broken = Launcher.breakReligionSource()
        click(activity, R.id.headerSettings)
        click(activity, R.id.fragment_religion_hinduism)
        // The failure is reported to Crashlytics exactly once, a toast names it, and Islam stays
        // loaded.
        assertEquals(listOf(broken), Crashlytics.exceptions)
        assertEquals("Cannot get religion!", ShadowToast.getTextOfLatestToast())
        assertEquals(Religions.ISLAM.id, loaded().id)
    }

    @Test
    fun topicFiltersStartFromTheStoredFlagsAndHideAndRestoreTheirTopic() {
        // Nursing is hidden before start, so its switch must begin off.
        hide(R.string.preference_setting_nursing)
        val activity = home(Religions.ISLAM)
        click(activity, R.id.headerSettings)
        click(activity, R.id.menu_filters_text)
        assertFalse(activity.findViewById<Switch>(R.id.fragment_tab_filters_switch_nursing).isChecked)
        val abortion = activity.findViewById<Switch>(R.id.fragment_tab_filters_switch_abortion)
        assertTrue(abortion.isChecked)
        val adapter = topics(activity)
        val before = adapter.filteredTopicList
        abortion.performClick()
        // Turning abortion off removes exactly the first shown topic and keeps the rest in order.
        assertEquals(before.drop(1), adapter.filteredTopicList)
        assertEquals(Events.PREF_TOPIC_VISIBILITY_CHANGE.name, events.last())
        activity.findViewById<Switch>(R.id.fragment_tab_filters_switch_death).performClick()
        abortion.performClick()
        // With death off and abortion back on, only topic 11 is missing; abortion returns to its
        // place and death is topic 11.
        assertEquals(before.filter { it.id != 11 }, adapter.filteredTopicList)
    }

    @Test
    fun aTopicSwitchedOffStaysHiddenAfterAReligionChangeAndARestart() {
        val activity = home(Religions.JUDAISM)
        click(activity, R.id.headerSettings)
        click(activity, R.id.menu_filters_text)
        // Switches clergy off on Judaism; the flag must outlive a religion change and a new
        // activity.
        activity.findViewById<Switch>(R.id.fragment_tab_filters_switch_clergy).performClick()
        click(activity, R.id.menu_religion_text)
        click(activity, R.id.fragment_religion_hinduism)
        assertEquals(Religions.HINDUISM.id, loaded().id)
        // Hinduism's initial list has the clergy topic, but the filter keeps it out of the shown
        // list.
        assertTrue(topics(activity).initialTopicList.any { it.id == Topics.CLERGY.id })
        assertTrue(topics(activity).filteredTopicList.none { it.id == Topics.CLERGY.id })
        assertFalse(activity.findViewById<Switch>(R.id.fragment_tab_filters_switch_clergy).isChecked)
        // A second home() builds a new activity from the stored flags, standing in for a restart.
        val restarted = home(Religions.HINDUISM)
        assertFalse(restarted.findViewById<Switch>(R.id.fragment_tab_filters_switch_clergy).isChecked)
        assertTrue(topics(restarted).filteredTopicList.none { it.id == Topics.CLERGY.id })
    }

    @Test
    fun choosingALanguageStoresItAndRestartsTheAppInIt() {
        val activity = home(Religions.JEHOVAH)
        click(activity, R.id.headerSettings)
        click(activity, R.id.menu_filters_text)
        // English is checked because home() stored en.
        assertTrue(activity.findViewById<RadioButton>(R.id.fragment_tab_language_radio_button_en).isChecked)
        click(activity, R.id.fragment_tab_language_radio_button_pl)
        assertEquals("pl", Launcher.preferences.language)
        assertEquals(Events.PREF_LANGUAGE_CHANGE.name, events.last())
        // Choosing Polish must restart at SplashActivity with the task cleared, as
        // ActivityUtils.refresh does.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Following the restart through the splash lands on HomeActivity because a religion is
        // stored, now showing Polish texts.
        val polish = Launcher.start(restart)
        assertTrue(polish is HomeActivity)
        assertEquals("Świadkowie\nJehowy", polish.findViewById<TextView>(R.id.name_label).text.toString())
        assertEquals("Tematy", polish.findViewById<TextView>(R.id.tab2Text).text.toString())
        // Polish shows all fourteen topics when nothing is hidden, the full length of the second
        // order.
        assertEquals(14, topics(polish as HomeActivity).filteredTopicList.size)
    }

    @Test
    fun thePrivacyPolicyLinkOpensItsPage() {
        val activity = home(Religions.ISLAM)
        click(activity, R.id.headerSettings)
        click(activity, R.id.menu_filters_text)
        click(activity, R.id.fragment_tab_preference_policy)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The policy link opens a VIEW intent for the app's privacy policy URL.
        assertEquals(Uri.parse(MvpApp.URL_PRIVACY_POLICY), intent.data)
    }
}
