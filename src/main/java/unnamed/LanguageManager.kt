/*
 * Switches the app's language to Polish or English, each as a Completable.
 */
package unnamed

import io.reactivex.Completable

interface LanguageManager {
    fun setPolishLanguage(): Completable

    fun setEnglishLanguage(): Completable
}
