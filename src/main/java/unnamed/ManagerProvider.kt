/*
 * A Dagger module binding three interfaces to concrete classes. Injection sites asking for
 * LanguageManager, ReligionSource or PreferencesStore receive the LanguageSwitcher,
 * RawReligionSource or AppPreferences instance that Dagger supplies as the parameter.
 */
package unnamed

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ManagerProvider(@JvmField var context: Context) {

    @Provides
    fun provideLocaleManager(localeManager: LanguageSwitcher): LanguageManager {
        return localeManager
    }

    @Provides
    fun provideReligionManager(religionManager: RawReligionSource): ReligionSource {
        return religionManager
    }

    @Provides
    fun provideSharedPrefsManager(sharedPrefsManager: AppPreferences): PreferencesStore {
        return sharedPrefsManager
    }
}
