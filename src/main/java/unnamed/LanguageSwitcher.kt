/*
 * Saves the chosen app language code through PreferencesStore. Each setter returns a Completable
 * that writes the code only when it is subscribed to.
 */
package unnamed

import io.reactivex.Completable
import java.util.Locale

class LanguageSwitcher(val sharedPrefsManager: PreferencesStore) : LanguageManager {
    override fun setPolishLanguage(): Completable {
        // Deferred: the language is stored only on subscription.
        return Completable.fromCallable {
            sharedPrefsManager.setLanguage("pl")
        }
    }

    override fun setEnglishLanguage(): Completable {
        return Completable.fromCallable {
            // Locale.ENGLISH.language gives "en", the same two-letter code form as "pl".
            sharedPrefsManager.setLanguage(Locale.ENGLISH.language)
        }
    }
}
