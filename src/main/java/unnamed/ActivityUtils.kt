package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import pl.lordarex.ujk.tom.ui.SplashActivity

object ActivityUtils {
    /**
     * Restarts the app from its launcher activity in a fresh task, so the intro plays again.
     */
    fun refresh(activity: Activity) {
        activity.startActivity(Intent.makeRestartActivityTask(ComponentName(activity, SplashActivity::class.java)))
        activity.finish()
    }
}
