/*
 * Reads a raw resource as text and parses it into a Religion with Gson. The work is deferred until
 * subscription, so it runs on whichever scheduler subscribes.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import pl.lordarex.ujk.tom.model.entities.Religion

class RawReligionSource(private val context: Context) : ReligionSource {
    override fun loadReligion(res: Int): Observable<Religion> {
        return Observable.fromCallable {
            val json = context.resources.openRawResource(res)
            .bufferedReader().use { it.readText() }
            Gson().fromJson(json, Religion::class.java)
        }
    }
}
