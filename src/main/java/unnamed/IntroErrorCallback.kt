package unnamed

import android.content.Intent
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.ui.intro.IntroActivity
import pl.lordarex.ujk.tom.ui.religion_selection.ReligionSelectionActivity

/*
Fires on any error occuring while fetching or deserializing religion. If the
religion was not found, resets the stored religion and navigates to
ReligionSelectionActivity. Otherwise reports the exception to Crashlytics.
 */
class IntroErrorCallback(private val activity: IntroActivity)
    : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Storing 0 matches the value getReligionId returns when nothing is stored; apply keeps
        // the write off the main thread.
        when(e) {
            is ReligionNotFoundException -> {
                (activity.dataManager.sharedPrefsManager as AppPreferences)
                        .setReligionId(0, false)
                activity.startActivity(Intent(activity, ReligionSelectionActivity::class.java))
                // Finishing takes the intro off the back stack, so back does not return to it.
                activity.finish()
            }
            else -> {
                // Any other error leaves the user on the intro screen with a toast.
                Crashlytics.logException(e)
                e.printStackTrace()
                Toast.makeText(activity, "Error getting religion", Toast.LENGTH_LONG)
                        .show()
            }

        }
    }
}
