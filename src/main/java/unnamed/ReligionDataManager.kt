/*
 * Loads the text of a religion from a raw resource chosen by religion id and app language, and
 * keeps the last loaded Religion in currentReligion as a one-item cache. selectReligion stores a
 * new id and loadCurrentReligion reuses the stored one, and both funnel into loadReligion.
 * languageChanged forces that reload. sharedPrefsManager and religionManager must be assigned
 * before any load.
 */
package unnamed

import android.content.Context
import com.crashlytics.android.Crashlytics
import io.reactivex.Observable
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.utils.Keys
import java.util.Date

class ReligionDataManager(context: Context) {

    var currentReligion: Religion? = null
    lateinit var sharedPrefsManager: PreferencesStore
    lateinit var religionManager: ReligionSource
    var languageChanged: Boolean = false
    var languageChangeHandled: Boolean = false

    init {
        // Records the construction time in milliseconds as a Crashlytics key.
        Crashlytics.setLong(Keys.INIT_TIMESTAMP.name, Date().time)
    }

    fun selectReligion(id: Int, preference: Boolean = false): Observable<Religion> {
        (sharedPrefsManager as AppPreferences).setReligionId(id, preference)
        return loadReligion(id)
    }

    fun loadCurrentReligion(preference: Boolean = false): Observable<Religion> {
        return loadReligion(sharedPrefsManager.religionId, preference || languageChanged)
    }

    fun loadReligion(id: Int, force: Boolean = false): Observable<Religion> {

        Crashlytics.setInt(Keys.RELIGION_ID.name, id)

        // A null currentReligion gives a null id, which never equals an Int, so the first call
        // always loads. With the same id cached and force false, the cache is returned.
        if (currentReligion?.id != id || force) {

            // raw resource of the religion in the selected language
            val resourceId: Int = when (id) {
                Religions.BUDDHISM.id -> if (sharedPrefsManager.language == "pl") R.raw.buddhism_pl else R.raw.buddhism_en
                Religions.GREEK_CATHOLIC.id -> if (sharedPrefsManager.language == "pl") R.raw.greek_catholic_pl else R.raw.greek_catholic_en
                Religions.HINDUISM.id -> if (sharedPrefsManager.language == "pl") R.raw.hinduism_pl else R.raw.hinduism_en
                Religions.ISLAM.id -> if (sharedPrefsManager.language == "pl") R.raw.islam_pl else R.raw.islam_en
                Religions.CATHOLIC.id -> if (sharedPrefsManager.language == "pl") R.raw.roman_catholic_pl else R.raw.roman_catholic_en
                Religions.ORTHODOX_CATHOLIC.id -> if (sharedPrefsManager.language == "pl") R.raw.orthodox_catholic_pl else R.raw.orthodox_catholic_en
                Religions.JEHOVAH.id -> if (sharedPrefsManager.language == "pl") R.raw.witness_pl else R.raw.witness_en
                Religions.JUDAISM.id -> if (sharedPrefsManager.language == "pl") R.raw.judaism_pl else R.raw.judaism_en
                Religions.PROTESTANTISM.id -> if (sharedPrefsManager.language == "pl") R.raw.protestantism_pl else R.raw.protestantism_en
                Religions.ROMANI.id -> if (sharedPrefsManager.language == "pl") R.raw.romani_pl else R.raw.romani_en
                else -> 0
            }

            // 0 comes from the when above for an id that matches none of the ten religions. The
            // error is delivered through the Observable rather than thrown.
            if (resourceId == 0) {
                return Observable.error(ReligionNotFoundException("No religion with given id: $id!"))
            }

            return religionManager.loadReligion(resourceId)
                    .filter {
                        currentReligion = it
                        true
                    }

        }

        // Reached only when currentReligion is non-null with a matching id, so just never receives
        // null here.
        return Observable.just(currentReligion)
    }

}
