/*
 * Keeps the app language, the selected religion id and boolean setting flags in a private
 * SharedPreferences file, taking the file name and keys from string resources.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import pl.lordarex.ujk.tom.R

class AppPreferences(var context: Context) : PreferencesStore {

    private val preferences: SharedPreferences
            = this.context.applicationContext
            .getSharedPreferences(context.getString(R.string.settings_store), Context.MODE_PRIVATE)

    override fun getLanguage(): String {
        // Falls back to the device's default language code when no language has been saved.
        return preferences.getString(context.resources.getString(R.string.app_language),
                Locale.getDefault().language)
    }

    override fun setLanguage(id: String) {
        preferences.edit()
                .also {
                    it.putString(context.resources.getString(R.string.app_language), id)
                    it.apply()
                }
    }

    fun setReligionId(religionId: Int, immediate: Boolean) {
        val editor = preferences.edit()
        editor.putInt(context.resources.getString(R.string.religion_selection_key),
                religionId)
        // commit writes synchronously and returns only once stored, while apply queues the write;
        // callers pick commit when the value must persist at once.
        when(immediate) {
            true -> editor.commit()
            else -> editor.apply()
        }
    }

    override fun getReligionId(): Int {
        // Returns 0 when nothing is stored, the same value IntroErrorCallback writes to reset the
        // choice.
        return preferences.getInt(context.resources.getString(R.string.religion_selection_key), 0)
    }

    override fun getSettingFlag(setting: String): Boolean {
        // Unset flags read as true, so every setting starts enabled.
        return preferences.getBoolean(setting, true)
    }

    fun setSettingFlag(setting: String, flag: Boolean) {
        preferences.edit().putBoolean(setting, flag).apply()
    }
}
