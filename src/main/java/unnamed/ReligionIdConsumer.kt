/*
 * Passes the id of each emitted Religion to the fragment's checkReligion, acting as an RxJava
 * Consumer.
 */
package unnamed

import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Religion

class ReligionIdConsumer(val fragment: DrawerReligionFragment) : Consumer<Religion> {
    override fun accept(religion: Religion) {
        fragment.checkReligion(religion.id)
    }
}
