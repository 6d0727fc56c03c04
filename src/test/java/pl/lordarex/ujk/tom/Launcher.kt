package pl.lordarex.ujk.tom

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.ui.views.ReligionButton
import unnamed.ReligionDataManager
import unnamed.ReligionSource

/**
 * Runs the app as Android would: builds the activity an intent names, lets the main looper and
 * the io threads run, and follows each activity started.
 */
object Launcher {

    val dataManager: ReligionDataManager get() = MvpApp.instance.component.dataManagerProvider.get()

    val preferences: AppPreferences get() = dataManager.sharedPrefsManager as AppPreferences

    /** Makes every religion file unreadable; returns the error the loads then fail with. */
    fun breakReligionSource(): IOException = IOException("unreadable").also { holdReligionSource().onError(it) }

    /** Holds every religion load until the returned subject is given a religion. */
    fun holdReligionSource(): BehaviorSubject<Religion> {
        val held = BehaviorSubject.create<Religion>()
        dataManager.religionManager = object : ReligionSource {
            override fun loadReligion(res: Int) = held
        }
        return held
    }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return follow(Robolectric.buildActivity(type, intent).setup().get())
    }

    /** Runs the looper for the given time and returns the activity the user is left on. */
    fun follow(activity: Activity, millis: Long = 6000): Activity {
        var elapsed = 0L
        while (elapsed < millis) {
            run(100)
            elapsed += 100
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return start(next)
        }
        return activity
    }

    /** Advances the main looper's clock, giving background threads time to post their results. */
    fun run(millis: Long) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The resource a religion button's background shows, or fades to. */
    fun shown(button: ReligionButton): Int {
        val background = button.findViewById<View>(R.id.view_religion_button_constraint).background
        return shadowOf((background as? TransitionDrawable)?.getDrawable(1) ?: background).createdFromResId
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
