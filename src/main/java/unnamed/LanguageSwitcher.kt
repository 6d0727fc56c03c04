package unnamed

import io.reactivex.Completable
import java.util.Locale

class LanguageSwitcher(val sharedPrefsManager: PreferencesStore) : LanguageManager {
    override fun setPolishLanguage(): Completable {
        // Deferred: the language is stored only on subscription, and a failed cast reaches
        // subscribers as an error.
        return Completable.fromCallable {
            (sharedPrefsManager as AppPreferences).setLanguage("pl")
        }
    }

    override fun setEnglishLanguage(): Completable {
        return Completable.fromCallable {
            (sharedPrefsManager as AppPreferences).setLanguage(Locale.ENGLISH.language)
        }
    }
}
