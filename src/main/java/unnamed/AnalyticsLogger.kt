/*
 * Forwards each Events constant to Firebase Analytics by its name, with no parameters, through one
 * shared instance.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.model.utils.Events

object AnalyticsLogger {

    private val analytics = FirebaseAnalytics.getInstance(MvpApp.instance.applicationContext)

    fun logEvent(event: Events) {
        analytics.logEvent(event.name, null)
    }
}
