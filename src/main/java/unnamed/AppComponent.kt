/*
 * Declares what the component hands out: a provider of the shared data manager, and injection into
 * four screens.
 */
package unnamed

import javax.inject.Provider
import pl.lordarex.ujk.tom.ui.SplashActivity
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

interface AppComponent {
    val dataManagerProvider: Provider<ReligionDataManager>

    fun inject(activity: SplashActivity)

    fun inject(activity: IntroActivity)

    fun inject(fragment: DrawerPreferencesFragment)

    fun inject(fragment: DrawerReligionFragment)
}
