/*
 * Loads a religion for an Int resource as an Observable.
 */
package unnamed

import io.reactivex.Observable
import pl.lordarex.ujk.tom.model.entities.Religion

interface ReligionSource {
    fun loadReligion(res: Int): Observable<Religion>
}
