/*
 * What presenters call on a view: starting activities, messages, base context.
 */
package unnamed

import android.content.Context
import android.content.Intent

interface MvpView {

    fun startActivity(intent: Intent)

    fun showMessage(message: String)

    fun startActivityAndFinish(intent: Intent)

    fun getBaseContext(): Context

}
