/*
 * Builds a preferences store through a new ManagerProvider for the given context.
 */
package unnamed

import android.content.Context

object SharedPrefsFactory {
    fun create(context: Context, preferences: AppPreferences): PreferencesStore =
            ManagerProvider(context).provideSharedPrefsManager(preferences)
}
