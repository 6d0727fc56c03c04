/*
 * Injects dependencies and applies the saved app language before the context is attached. It
 * offers subclasses a toast helper and a start-then-finish helper, and binds a new BasePresenter
 * to itself in onCreate. On destroy, releaseResources runs before the presenter is detached.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import pl.lordarex.ujk.tom.MvpApp

abstract class MvpActivity
    : AppCompatActivity(), MvpView {

    internal lateinit var mvpPresenter: BasePresenter<MvpView>
    internal lateinit var localeManager: LanguageManager

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun startActivityAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    // Injection must come first, because localeManager is read right after it and an unset
    // lateinit would throw.
    override fun attachBaseContext(base: Context) {
        (MvpApp.instance.component as AppComponentImpl)
                .activityComponent().inject(this)
        val language = (localeManager as LanguageSwitcher)
                .sharedPrefsManager
                .getLanguage()
        val locale = Locale(language)
        Locale.setDefault(locale)

        var context = base
        // From Android N a new configuration context is built and passed on; older versions change
        // the resources' configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            context = context.createConfigurationContext(configuration)
        } else {
            val resources = context.resources
            val configuration = resources.configuration
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        super.attachBaseContext(context)
    }

    // Returns the application context, not the context built in attachBaseContext.
    override fun getBaseContext(): Context {
        return getApplicationContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpPresenter = BasePresenter()
        mvpPresenter.view = this
    }

    override fun onDestroy() {
        releaseResources()
        mvpPresenter.detachView()
        super.onDestroy()
    }

    open fun releaseResources() {

    }
}
