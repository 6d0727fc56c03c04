/*
 * Builds the whole object graph when constructed, in field order: the preferences, then the
 * shared-prefs manager, then the locale manager built on a language switcher, then the data
 * manager, which gets the prefs manager and a religion source. Every inject overload except the
 * MvpActivity one assigns the same dataManager, so splash, intro and both drawer fragments share
 * one loaded state. MvpActivity gets the locale manager instead.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import pl.lordarex.ujk.tom.ui.SplashActivity
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

/**
 * The app's component, put together by hand: one instance of each manager, made through
 * ManagerProvider's bindings and handed to the @Inject fields.
 */
class AppComponentImpl(managerProvider: ManagerProvider) : AppComponent {

    val context: Context = managerProvider.context
    private val preferences = AppPreferences(context)
    val sharedPrefsProvider: Provider<AppPreferences> = Provider { preferences }
    /**
     * Must stay above localeManager and dataManager, which read it while initialising, because
     * properties initialise top to bottom.
     */
    private val sharedPrefsManager = managerProvider.provideSharedPrefsManager(preferences)
    private val localeManager = managerProvider.provideLocaleManager(LanguageSwitcher(sharedPrefsManager))
    private val dataManager = ReligionDataManager(context).also {
        it.sharedPrefsManager = sharedPrefsManager
        it.religionManager = managerProvider.provideReligionManager(RawReligionSource(context))
    }
    override val dataManagerProvider: Provider<ReligionDataManager> = Provider { dataManager }

    override fun inject(activity: SplashActivity) {
        activity.mDataManager = dataManager
    }

    override fun inject(activity: IntroActivity) {
        activity.dataManager = dataManager
    }

    override fun inject(fragment: DrawerPreferencesFragment) {
        fragment.mDataManager = dataManager
    }

    override fun inject(fragment: DrawerReligionFragment) {
        fragment.mDataManager = dataManager
    }

    /**
     * Returns this, so activity-level injection reuses the app's managers instead of making new
     * ones.
     */
    fun activityComponent(): AppComponentImpl = this

    fun inject(activity: MvpActivity) {
        activity.localeManager = localeManager
    }
}
