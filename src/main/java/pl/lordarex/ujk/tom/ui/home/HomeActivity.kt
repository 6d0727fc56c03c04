package pl.lordarex.ujk.tom.ui.home

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Vibrator
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.crashlytics.android.Crashlytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Highlight
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topic
import pl.lordarex.ujk.tom.model.entities.Topics
import pl.lordarex.ujk.tom.model.utils.Events
import pl.lordarex.ujk.tom.model.utils.Keys
import pl.lordarex.ujk.tom.ui.views.CustomViewPager

import unnamed.AnalyticsLogger
import unnamed.AppPreferences
import unnamed.ArticleFragment
import unnamed.DrawerPreferencesFragment
import unnamed.DrawerReligionFragment
import unnamed.HighlightListFragment
import unnamed.HomeView
import unnamed.MvpActivity
import unnamed.ReligionInfoFragment
import unnamed.ReligionPresenter
import unnamed.ScrollToPositionTask
import unnamed.SettingsPagerAdapter
import unnamed.TextSizeAnimatorListener
import unnamed.TopicAdapter
import unnamed.TopicListFragment

/**
 * This activity hosts the header tabs, the settings drawer and the list fragments, and it serves
 * as the view for the presenter.
 */
class HomeActivity : MvpActivity(), HomeView, DrawerReligionFragment.ReligionCallback, DrawerPreferencesFragment.PreferencesCallback {

    // Reference to the activity's presenter
    private lateinit var presenter: ReligionPresenter<HomeView>
    /**
     * Created on the first showTopics call and reused afterwards, so later calls only swap data.
     */
    private var topicsFragment: TopicListFragment? = null

    /**
     * Created on the first showHighlights call and reused afterwards.
     */
    private var highlightsFragment: HighlightListFragment? = null
    /**
     * It holds the article fragment for both the about and the policy article; only the header
     * title tells them apart.
     */
    private var articleFragment: ArticleFragment? = null

    // Cache-holder for repeatedly used views
    private var viewCache: HashMap<Int, View?>? = null

    // Index of currently active tab
    private var activeTab: Int = 0

    // Index of previously active tab
    private var previousTab: Int = 0

    // Reference to the drawer-layout
    private lateinit var drawerLayout: DrawerLayout

    // ViewPager containing drawer fragments
    private lateinit var drawerViewPager: CustomViewPager

    // Adapter for populating drawer viewpager
    private lateinit var drawerAdapter: SettingsPagerAdapter

    // Duration of animations in milliseconds
    private val animationDuration: Int = 300


    /**
     * The navigation bar starts purple_500 once the window exists; animateNavigationBar later
     * fades it to and from black_a15.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Change the navigation bar color
        window?.navigationBarColor = resources.getColor(R.color.purple_500)

    }

    override fun onBackPressed() {
        // Branch order matters: an open drawer is closed first even if a tab is open, so one back
        // press never closes both.
        when {
            // If drawer is open, close it
            drawerLayout.isDrawerOpen(GravityCompat.END) -> drawerLayout.closeDrawer(GravityCompat.END)
            // if current activeTab is other than home, go to home
            activeTab != 0 -> showHomeTab()
            // Default behaviour
            else -> super.onBackPressed()
        }
    }

    /**
     * Data loading starts here on every creation, and its result arrives later on the main thread
     * through the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById below, or the lookups find nothing.
        setContentView(R.layout.activity_home)

        // Initialize the activity's presenter and pass it the activity as the view
        presenter = ReligionPresenter()
        presenter.view = this

        // Load the initial data through the presenter
        presenter.disposables.add(presenter.mDataManager.loadCurrentReligion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ presenter.onDataLoaded(it) }, { it.printStackTrace() }))

        // Initialize drawer-layout and lock swipe
        drawerLayout = findViewById(R.id.activity_home_drawer_layout)
        // Locking closed blocks opening the drawer by swipe; the drawer opens only through
        // clickDrawerOpen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Initialize drawer-viewpager
        drawerViewPager = findViewById(R.id.menu_view_pager)

        // Initialize adapter and supply it the viewpager
        drawerAdapter = SettingsPagerAdapter(supportFragmentManager, this, this)
        // The activity is passed to the adapter in addition to the fragment manager.
        drawerViewPager.adapter = drawerAdapter

        // Allow viewpager to receive swipes
        drawerViewPager.setPagingEnabled(true)

    }

    /**
     * Drops the presenter's pending loads and detaches it, so no result reaches a destroyed
     * activity.
     */
    override fun releaseResources() {
        presenter.disposables.clear()
        presenter.detachView()
    }

    /**
     * Listener for drawer-tab click
     *
     * @param view clicked tab view
     */
    fun clickMenuReligion(view: View) {

        // Check if religion drawer-info page needs to be selected
        // Do not select page if currently selected page does not need to be changed
        if (drawerViewPager.currentItem != 0) {
            // setDrawerTab runs only on a real page change, because it always fades from the
            // unselected to the selected color and would replay the fade on the current page.
            setDrawerTab(0)
            drawerViewPager.currentItem = 0
        }

    }

    /**
     * Listener for drawer-tab click
     *
     * @param view clicked tab view
     */
    fun clickMenuFilters(view: View) {

        // Check if filter drawer-info page needs to be selected
        // Do not select page if currently selected page does not need to be changed
        if (drawerViewPager.currentItem != 1) {
            // setDrawerTab runs only on a real page change, because it always fades from the
            // unselected to the selected color.
            setDrawerTab(1)
            drawerViewPager.currentItem = 1
        }
    }

    /**
     * Opens drawer
     */
    fun clickDrawerOpen(view: View) {
        // The drawer is attached at the end edge; this opens it even while swiping is locked.
        drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Closes drawer
     */
    fun clickDrawerClose(view: View) {
        drawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * Listener for bottom-bar tabs
     *
     * @param view clicked tab
     */
    fun clickTab1(view: View) {
        // Change active and recent tabs indexes
        previousTab = activeTab
        // Clicking the open tab again closes it. For example, with tab 1 open a click here sets
        // previousTab to 1 and activeTab to 0. With tab 2 open it sets previousTab to 2 and
        // activeTab to 1.
        activeTab = if (previousTab == 1) 0 else 1

        // If new tab is highlights...
        if (activeTab == 1)
            // Only opening the tab is logged; closing it by a second click logs nothing.
            AnalyticsLogger.logEvent(Events.TAB_HIGHLIGHTS) // Log analytics event

        // Update visuals
        updateTabs()
    }

    /**
     * Listener for bottom-bar tabs
     *
     * @param view clicked tab
     */
    fun clickTab2(view: View) {
        // Change active and recent tabs indexes
        previousTab = activeTab
        // Clicking the open tab again closes it. With tab 2 open, a click sets previousTab to 2
        // and activeTab to 0; from any other state it opens tab 2.
        activeTab = if (previousTab == 2) 0 else 2

        // If new tab is topics...
        if (activeTab == 2)
            // Only opening the tab is logged; closing it by a second click logs nothing.
            AnalyticsLogger.logEvent(Events.TAB_TOPICS) // Log analytics event

        // Update visuals
        updateTabs()
    }

    /**
     * Listener for bottom-bar tabs
     *
     * @param view clicked tab
     */
    fun clickTab3(view: View) {
        // Change active and recent tabs indexes
        previousTab = activeTab
        // Clicking the open tab again closes it. With tab 3 open, a click sets previousTab to 3
        // and activeTab to 0; from any other state it opens tab 3.
        activeTab = if (previousTab == 3) 0 else 3

        // If new tab is about...
        if (activeTab == 3)
            // Only opening the tab is logged; closing it by a second click logs nothing.
            AnalyticsLogger.logEvent(Events.TAB_ABOUT) // Log analytics event

        // Update visuals
        updateTabs()
    }

    /**
     * Moves the drawer menu indicator under the selected drawer tab and animates the tab colors
     *
     * @param tab index of the selected drawer page
     */
    fun setDrawerTab(tab: Int) {

        // Copy the current constraints of the drawer menu
        val constraintSet = ConstraintSet()
        val menuLayout = findViewById<ConstraintLayout>(R.id.menu_layout)
        // The current menu constraints are cloned so that every constraint except the indicator's
        // stays as it is.
        constraintSet.clone(menuLayout)

        // Attach the indicator under the selected tab
        if (tab == 0) {
            // The divider splits the tab row: page 0 spans from the row start to the divider, and
            // any other index spans from the divider to the row end.
            constraintSet.connect(R.id.menu_indicator, ConstraintSet.START, R.id.menu_tabs, ConstraintSet.START)
            constraintSet.connect(R.id.menu_indicator, ConstraintSet.END, R.id.menu_divider, ConstraintSet.END)
        } else {
            constraintSet.connect(R.id.menu_indicator, ConstraintSet.START, R.id.menu_divider, ConstraintSet.END)
            constraintSet.connect(R.id.menu_indicator, ConstraintSet.END, R.id.menu_tabs, ConstraintSet.END)
        }

        // Texts of the newly selected and the deselected tab
        val selectedText = if (tab == 0) findViewById<TextView>(R.id.menu_religion_text) else findViewById<TextView>(R.id.menu_filters_text)
        // Any tab value other than 0 is treated as the filters page.
        val deselectedText = if (tab == 0) findViewById<TextView>(R.id.menu_filters_text) else findViewById<TextView>(R.id.menu_religion_text)

        // Indicator backgrounds to fade between
        val startIndicator = if (tab == 0) R.drawable.menu_indicator_filters else R.drawable.menu_indicator_religion
        // The fade starts from the other page's indicator drawable and ends at the selected page's
        // one.
        val endIndicator = if (tab == 0) R.drawable.menu_indicator_religion else R.drawable.menu_indicator_filters

        // Animate the text colors of both tabs
        val selectedColor = resources.getColor(R.color.menu_tab_selected)
        val unselectedColor = resources.getColor(R.color.menu_tab_unselected)
        // The selected text fades from unselected to selected, while the deselected text fades the
        // opposite way.
        val selectAnim = ValueAnimator.ofObject(ArgbEvaluator(), unselectedColor, selectedColor)
        val deselectAnim = ValueAnimator.ofObject(ArgbEvaluator(), selectedColor, unselectedColor)
        selectAnim.addUpdateListener { selectedText.setTextColor(it.animatedValue as Int) }
        deselectAnim.addUpdateListener { deselectedText.setTextColor(it.animatedValue as Int) }

        // Animate the indicator movement
        val transition = AutoTransition()
        // The indicator move uses animationDuration, which is 300 ms.
        transition.duration = animationDuration.toLong()
        // The delayed transition must start before the constraints are applied, so the layout
        // change is captured and animated over animationDuration.
        TransitionManager.beginDelayedTransition(menuLayout, transition)
        // Only the indicator's start and end anchors differ from the cloned layout, so only the
        // indicator moves.
        constraintSet.applyTo(menuLayout)

        // These two color animators keep ValueAnimator's default duration rather than
        // animationDuration; they run alongside the indicator transition.
        selectAnim.start()
        deselectAnim.start()

        // Fade the indicator background
        animateThemeImage(R.id.menu_indicator, startIndicator, endIndicator)
    }

    /**
     * Update views on current tab change
     */
    private fun updateTabs() {
        // Keep the active tab as a crash report key
        // The stored value is the new tab index, which is 0 when every tab is closed.
        Crashlytics.setInt(Keys.ACTIVE_TAB.name, activeTab)

        // Create new constraint set
        val constraintSet = ConstraintSet()

        // Load constraints for the current tab configuration from xml
        when (activeTab) {
            // Each open tab has its own header layout; 0 and any other value fall back to the
            // closed header.
            1 -> constraintSet.clone(this, R.layout.header_tab_1_open)
            2 -> constraintSet.clone(this, R.layout.header_tab_2_open)
            3 -> constraintSet.clone(this, R.layout.header_tab_3_open)
            else -> constraintSet.clone(this, R.layout.header_tab_closed)
        }

        // Obtain included header layout
        val headerLayout: ConstraintLayout = findViewById(R.id.header)

        // Create new bounds transition
        val transition = ChangeBounds()

        // Set transition's duration
        transition.duration = animationDuration.toLong()
        transition.interpolator = FastOutSlowInInterpolator()

        // Start the transition on the ConstraintLayout to animate the visual state change
        TransitionManager.beginDelayedTransition(headerLayout, transition)

        // Apply the new constraints; the transition animates the change
        constraintSet.applyTo(headerLayout)

        // If any of the tabs changed size, interpolate the title-text accordingly
        if (activeTab == 0 || previousTab == 0) {

            // Determine if change is to home tab
            val isHome = activeTab == 0

            // Get references to title texts
            val text1 = findViewById<TextView>(R.id.tab1Text)
            val text2 = findViewById<TextView>(R.id.tab2Text)
            val text3 = findViewById<TextView>(R.id.tab3Text)

            // Create a transition animator, with target values depending on if change is to home
            val anim = ValueAnimator.ofFloat(if (isHome) resources.getDimension(R.dimen.tabTextLargeSize) else resources.getDimension(R.dimen.tabTextSmallSize), if (isHome) resources.getDimension(R.dimen.tabTextSmallSize) else resources.getDimension(R.dimen.tabTextLargeSize))
            // Opening a tab from home grows the titles from tabTextSmallSize to tabTextLargeSize,
            // and going home shrinks them back. Switching between two open tabs, such as 1 to 2,
            // skips this whole block, so sizes and logo alpha stay as they are.
            anim.duration = animationDuration.toLong()

            // Add animator-listener to change text-size during animation
            anim.addUpdateListener(TextSizeAnimatorListener(text1, text2, text3))

            // Start animation
            anim.start()

            // Interpolate between opaque and transparent logos
            val largeLogoHome: ImageView = findViewById(R.id.tabLogo1)
            // Logos go to alpha 1 when returning home and to 0 when a tab opens; a tab-to-tab
            // switch does not touch them.
            val mediumLogoHome: ImageView = findViewById(R.id.tabLogo2)
            val smallLogoHome: ImageView = findViewById(R.id.tabLogo3)

            // Set target alpha value: either opaque or transparent
            val alpha = if (isHome) 1.0f else 0.0f

            // Animate large logo
            largeLogoHome.animate().alpha(alpha).setDuration(animationDuration.toLong()).start()

            // Animate medium logo
            mediumLogoHome.animate().alpha(alpha).setDuration(animationDuration.toLong()).start()

            // Animate small logo
            smallLogoHome.animate().alpha(alpha).setDuration(animationDuration.toLong()).start()

        }

        // Set different color base depending on recent tab
        val colorBase = when (previousTab) {
            // Only a previous highlights tab changes the start frame; every other value, 2
            // included, starts from bg_header_topics_before.
            1 -> R.drawable.bg_header_highlights_after
            2 -> R.drawable.bg_header_topics_before
            else -> R.drawable.bg_header_topics_before
        }

        // Set different color base depending on recent tab
        val colorHighlight = when (previousTab) {
            // Only a previous topics tab starts from bg_header_topics_after; all other values
            // start from bg_header_topics_before.
            2 -> R.drawable.bg_header_topics_after
            else -> R.drawable.bg_header_topics_before
        }

        // If active tab is highlights
        if (activeTab == 1) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton1)

            // Replace the tab's button vector with the selected version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_selected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the highlights bubble
            crossfadeImage(R.id.tab1SubtabSumm, R.drawable.category_pink_empty, R.drawable.category_pink_full)

            // Animate color background of the highlights tab
            animateThemeImage(R.id.tabThemeSummary, R.drawable.start_header_highlights_after, R.drawable.start_header_topics_before)

            // Animate color background highlight into the highlighted color
            animateThemeImage(R.id.tabThemeSummaryHighlight, colorBase, R.drawable.bg_header_highlights_after)

        }
        // If recent tab was highlights
        else if (previousTab == 1) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton1)

            // Replace the tab's button vector with the default version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_unselected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the highlights bubble
            crossfadeImage(R.id.tab1SubtabSumm, R.drawable.category_pink_full, R.drawable.category_pink_empty)

            // Animate color background of the highlights tab back
            animateThemeImage(R.id.tabThemeSummary, R.drawable.start_header_topics_before, R.drawable.start_header_highlights_after)

            // Animate color background highlight out
            animateThemeImage(R.id.tabThemeSummaryHighlight, colorBase, R.drawable.bg_header_topics_before)

        }

        // If active tab is topics
        if (activeTab == 2) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton2)

            // Replace the tab's button vector with the selected version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_selected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the topics bubble
            crossfadeImage(R.id.tab1SubtabMosq, R.drawable.category_baby_empty, R.drawable.category_baby_full)

            // Animate color background of the topics tab
            animateThemeImage(R.id.tabThemeMosque, R.drawable.start_header_highlights_after, R.drawable.start_header_mosque_before)

            // Animate color background highlight into the highlighted color
            animateThemeImage(R.id.tabThemeMosqueHighlight, colorHighlight, R.drawable.bg_header_topics_after)

        }

        // If recent tab was topics
        else if (previousTab == 2) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton2)

            // Replace the tab's button vector with the default version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_unselected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the topics bubble
            crossfadeImage(R.id.tab1SubtabMosq, R.drawable.category_baby_full, R.drawable.category_baby_empty)

            // Animate color background of the topics tab back
            animateThemeImage(R.id.tabThemeMosque, R.drawable.start_header_mosque_before, R.drawable.start_header_highlights_after)

            // Animate color background highlight out
            animateThemeImage(R.id.tabThemeMosqueHighlight, colorHighlight, R.drawable.bg_header_topics_before)

        }

        // If active tab is about
        if (activeTab == 3) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton3)

            // Replace the tab's button vector with the selected version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_selected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the about bubble
            crossfadeImage(R.id.tab1SubtabAbou, R.drawable.category_info_empty, R.drawable.category_info_full)

            // Animate color background of the about tab
            animateThemeImage(R.id.tabThemeAbout, R.drawable.start_header_highlights_after, R.drawable.start_header_about_before)


        }

        // If recent tab was about
        else if (previousTab == 3) {

            // Get reference to the view
            val view = findViewById<ImageView>(R.id.tabButton3)

            // Replace the tab's button vector with the default version
            view.setImageDrawable(getDrawable(R.drawable.vector_header_unselected))

            // Get newly set drawable
            val drawable = view.drawable

            // And animate it
            (drawable as AnimatedVectorDrawable).start()

            // Crossfade-animate the drawables in the about bubble
            crossfadeImage(R.id.tab1SubtabAbou, R.drawable.category_info_full, R.drawable.category_info_empty)

            // Animate color background of the about tab back
            animateThemeImage(R.id.tabThemeAbout, R.drawable.start_header_about_before, R.drawable.start_header_highlights_after)

        }

        // If about tab was opened
        if (activeTab == 3) {
            // Set navigation bar color to light
            animateNavigationBar(false)
        }
        // Alternatively, if about tab was closed
        else if (previousTab == 3) {
            // Set navigation bar color to dark
            animateNavigationBar(true)
        }

    }

    /**
     * Shows the info page of a religion.
     *
     * @param name     name of the religion
     * @param religion  religion whose icon is shown
     * @param forward  whether to animate the change
     */
    override fun showReligion(name: String, religion: Religions, forward: Boolean) {

        // Create new ReligionInfo-fragment with all data relevant to religion
        val religionInfoFragment = ReligionInfoFragment.FACTORY.newInstance(name, religion.iconId)

        // Begin fragment transaction
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Add its anim
        if (forward) {
            // Slide animations apply only on a forward change; otherwise the replacement shows at
            // once. Back-stack animations are 0, which means none.
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, 0, 0)
        }

        // Replace and commit transaction
        fragmentTransaction.replace(R.id.fragmentReligionInfo, religionInfoFragment).commit()
    }

    /**
     * Returns to the home tab.
     */
    override fun showHomeTab() {
        // Update tab if recent tab was other than home
        if (activeTab != 0) {
            // previousTab must be saved before activeTab is reset, because updateTabs uses it to
            // pick which tab to animate back out.
            previousTab = activeTab
            activeTab = 0
            // updateTabs runs only on a real change, so calling this on the home tab leaves
            // preferences and animations alone.
            updateTabs()
        }
        // If already closed, do nothing
    }

    /**
     * Closes the drawer.
     */
    override fun closeDrawer() {
        // The drawer layout is passed only to fill the view parameter; clickDrawerClose does not
        // read it.
        clickDrawerClose(drawerLayout)
    }

    /**
     * Shows the topic list or updates the shown one.
     *
     * @param topics topics to show
     */
    override fun showTopics(topics: List<Topic>) {

        // Prepare topic list fragment
        var topicsFragment = this.topicsFragment

        // Check if we have not supplied the topic list fragment to the UI yet
        if (topicsFragment == null) {

            // Create new TopicListFragment containing the topic list
            topicsFragment = TopicListFragment.FACTORY.newInstance(topics)

            // Begin fragment transaction
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Add in place of a fragment restored with the activity, and commit transaction
            fragmentTransaction.replace(R.id.fragmentTopicList, topicsFragment, "topicList").commit()

            // Save reference to the topic list fragment
            this.topicsFragment = topicsFragment

        } else {

            // Assign new data to the fragment
            topicsFragment.topics = topics

            // Get reference to the adapter
            val adapter = topicsFragment.adapter

            // When the adapter is null, only the fragment's topic list is updated and no scroll
            // position is restored.
            if (adapter != null) {

                // Save the currently visible item
                val lastVisibleItemPosition = adapter.layoutManager?.findFirstVisibleItemPosition()

                // Assign new data, init filtered list and notify about changes
                adapter.initialTopicList = topics
                // The initial list must be assigned before filterTopics so the filtered list
                // is rebuilt from the new topics before the adapter is notified.
                adapter.filterTopics()
                // The first visible position was read before this reset. It is restored after a
                // 200 ms delay, and any earlier pending scroll is disposed so only the latest one
                // runs.
                adapter.notifyDataSetChanged()

                // Check if last visible item position is available
                if (lastVisibleItemPosition != null) {

                    // Cancel a pending scroll
                    adapter.scrollDisposable?.dispose()

                    // Scroll back to the saved position after a short delay
                    adapter.scrollDisposable = Completable.timer(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(ScrollToPositionTask(adapter, lastVisibleItemPosition))
                }

            }

        }

    }

    /**
     * Shows the highlight list or updates the shown one.
     *
     * @param highlights highlights to show
     */
    override fun showHighlights(highlights: List<Highlight>) {

        // Prepare highlight list fragment
        var highlightListFragment = highlightsFragment

        // Check if we have not supplied the highlight list fragment to the UI yet
        if (highlightListFragment == null) {

            // Create new HighlightListFragment containing the highlight list
            highlightListFragment = HighlightListFragment.FACTORY.newInstance(highlights)

            // Begin fragment transaction
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Add in place of a fragment restored with the activity, and commit transaction
            fragmentTransaction.replace(R.id.fragmentHighlightList, highlightListFragment, "highlightList").commit()

            // Save reference to the highlight list fragment
            this.highlightsFragment = highlightListFragment

        } else {

            // Assign new data to the fragment
            highlightListFragment.highlights = highlights

            // Also set the adapter's list
            highlightListFragment.adapter?.highlightList = highlights

            // And notify adapter about the change
            highlightListFragment.adapter?.notifyDataSetChanged()

        }
    }

    /**
     * Shows an article or updates the shown one.
     *
     * @param title   article title
     * @param body    article text
     * @param iconRes icon shown with the article
     * @param isAbout whether the article is the about article
     */
    override fun showArticle(title: String, body: String, iconRes: Int, isAbout: Boolean) {

        // Prepare article fragment
        var articleFragment = this.articleFragment

        // Check if we have not supplied the article fragment to the UI yet
        if (articleFragment == null) {

            // Create new ArticleFragment from provided title, body and ID
            articleFragment = ArticleFragment.newInstance(title, body, iconRes)

            // Begin fragment transaction
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Add in place of a fragment restored with the activity, and commit transaction
            fragmentTransaction.replace(R.id.fragmentArticle, articleFragment, "topicList").commit()

            // Save reference to the article fragment
            this.articleFragment = articleFragment

        } else {

            // Assign new data to the fragment
            articleFragment.updateViews(title, body, iconRes)

        }


        // Cast title view to TextView
        val titleView = findCachedView(R.id.fragment_home_cl_3_title) as TextView

        // Check if opened article was an about article, or a privacy policy article
        if (isAbout) {
            // Set title text accordingly
            titleView.text = getString(R.string.article_about_title)
        } else {
            // Set title text accordingly
            titleView.text = getString(R.string.article_policy_title)
        }

    }


    /**
     * Plays a vibration pattern if the device has a vibrator.
     */
    override fun vibrate(vibrationSequence: LongArray) {

        // Get instance of vibrator system service
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Ensure we have vibrator available
        if (vibrator.hasVibrator())

        // Run specified vibration sequence once
            vibrator.vibrate(vibrationSequence, -1)

    }

    /**
     * Animates crossfade of two drawables in an image view
     *
     * @param id [ImageView] id whose image is cross-faded
     * @param drawable1 drawable resource cross-faded FROM
     * @param drawable2 drawable resource cross-faded TO
     *
     */
    private fun crossfadeImage(id: Int, drawable1: Int, drawable2: Int) {

        // Get access to the view
        val view = findViewById<ImageView>(id)

        // Create an array of the 2 drawables to feed TransitionDrawable(...) constructor
        val transitionDrawables = arrayOf(ContextCompat.getDrawable(this, drawable1), ContextCompat.getDrawable(this, drawable2))

        // Create a transition drawable using previously created array
        val transition = TransitionDrawable(transitionDrawables)

        // Set transition drawable an ImageView's drawable
        view.setImageDrawable(transition)

        // Fade-in/out the views at the provided rate
        transition.startTransition(animationDuration)

    }

    /**
     * With toLight true, the bar fades from black_a15 to purple_500; with false, it fades the
     * other way. Opening tab 3 calls it with false, and leaving tab 3 calls it with true.
     */
    private fun animateNavigationBar(toLight: Boolean) {

        // Pick start and end colors
        val navigationBarColorStart = if (toLight) resources.getColor(R.color.black_a15) else resources.getColor(R.color.purple_500)
        val navigationBarColorEnd = if (toLight) resources.getColor(R.color.purple_500) else resources.getColor(R.color.black_a15)

        // Animate the two colors
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), navigationBarColorStart, navigationBarColorEnd)
        // Every animation frame writes the interpolated color to the window's navigation bar.
        anim.addUpdateListener {

            // Set navigation bar color of window
            this@HomeActivity.window?.navigationBarColor = it.animatedValue as Int

        }
        // The fade lasts animationDuration, which is 300 ms.
        anim.duration = animationDuration.toLong()
        anim.start()

    }


    /**
     * Selects a religion through the presenter
     */
    override fun onReligionSelected(id: Int) {
        // The selection runs on the io scheduler and reports back on the main thread. Success
        // and error both go to the presenter, and the subscription is kept in the presenter's
        // disposables.
        presenter.disposables.add(presenter.mDataManager.selectReligion(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ presenter.onReligionSelectedSuccess(it) }, { presenter.onReligionSelectedError(it) }))
    }

    /**
     * Shows or hides a topic in the topic list
     */
    override fun onTopicSelected(topic: Topics, isVisible: Boolean) {

        // Log analytics event
        AnalyticsLogger.logEvent(Events.PREF_TOPIC_VISIBILITY_CHANGE)

        // Store the visibility under the key that the topic's switch and filterTopics read
        (presenter.mDataManager.sharedPrefsManager as AppPreferences)
                .setSettingFlag(getString(TopicAdapter.settingKeyId(topic.id)), isVisible)

        // Run method in adapter to process new visibilities
        topicsFragment?.adapter?.also { adapter ->

            // Find the topic in adapter's initial list
            val initialTopic = adapter.initialTopicList.find { it.id == topic.id }

            // Check if the topic exists and should become VISIBLE
            if (isVisible && initialTopic != null) {

                // Get reference to the current filtered topic list
                val currentTopicList = adapter.filteredTopicList

                // Create a list which will hold old filtered topic list PLUS the new topic
                val newTopicList = currentTopicList + initialTopic

                // Create comparator keeping the order of the initial list, which is not the id order
                val comparator = compareBy<Topic> { adapter.initialTopicList.indexOf(it) }

                // Use comparator to sort the new visibility list
                val sortedVisibleTopicList = newTopicList.sortedWith(comparator)

                // Set filtered topic list
                adapter.filteredTopicList = sortedVisibleTopicList

                // Obtain position of item in the new list
                val currentTopicPosition = adapter.filteredTopicList.indexOf(initialTopic)

                // Notify adapter about insertion of the topic
                adapter.notifyItemInserted(currentTopicPosition)

                // Scroll to the next item IF the topic was inserted at top AND there are more than 1 item
                if (currentTopicPosition == 0 && adapter.filteredTopicList.size > 1) adapter.scrollToPosition(1)

            }
            // Alternatively, check if the topic which needs to be hidden actually exists
            else if (initialTopic != null) {

                // Obtain the position of a topic in filtered list prior to any modifications
                val currentIndex = adapter.filteredTopicList.indexOf(initialTopic)

                // Obtain a list of visible topics MINUS the topic which needs to be removed
                val newTopicList = adapter.filteredTopicList.filter { it != initialTopic }

                // Set adapter's visible topic list into new list
                adapter.filteredTopicList = newTopicList

                // Notify adapter about removal of the topic
                adapter.notifyItemRemoved(currentIndex)

                // Scroll to top if the removed topic was at top
                if (currentIndex == 0 && adapter.filteredTopicList.isNotEmpty()) adapter.scrollToPosition(0)

            }
        }

    }

    /**
     * Version of findViewById(int id) which has each call cached
     *
     * @param id resource id of view
     */
    fun findCachedView(id: Int): View? {

        // Get a reference to cache. Create new cache if needed
        if (viewCache == null) viewCache = HashMap()

        // Conditionally get a view from the cache
        var view = viewCache!![id]

        // Find the view by id if needed
        if (view == null) {

            // A null result is also stored, but the lookup above treats null as missing, so an id
            // without a view is searched again on every call.
            view = findViewById(id)
            // Later calls for this id return the stored view without a new findViewById.
            viewCache!![id] = view

        }

        // Return the view
        return view

    }

    /**
     * Animates a crossfade between two background drawables of a view.
     *
     * @param id the ID of view to be animated
     * @param startDrawable the resource-ID of starting frame of the animation
     * @param endDrawable the resource-ID of finishing frame of the animation
     * @param animationDuration the desired duration of animation
     *
     */
    private fun animateThemeImage(id: Int, startDrawable: Int, endDrawable: Int, animationDuration: Int = this.animationDuration) {

        // Get targeted view
        val imageView: View = findViewById(id)

        // Fade between provided drawables
        val transition = TransitionDrawable(arrayOf(getDrawable(startDrawable), getDrawable(endDrawable)))
        // The transition replaces the view's background, not its image. The start drawable shows
        // first and then fades to the end drawable over the given duration.
        imageView.background = transition
        transition.startTransition(animationDuration)

    }

}
