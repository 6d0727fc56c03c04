/*
 * Application subclass that sets up the app's wiring on creation. It builds a ManagerProvider from
 * the application context and wraps it in AppComponentImpl as the shared component. It then
 * exposes itself through the companion instance.
 */
package pl.lordarex.ujk.tom

import android.app.Application
import android.content.Context

import unnamed.AppComponent
import unnamed.AppComponentImpl
import dagger.internal.Preconditions
import unnamed.ManagerProvider

class MvpApp : Application()
{
    lateinit var component: AppComponent
    
    override fun onCreate()
    {
        super.onCreate()
        val managerProvider = ManagerProvider(applicationContext)
        Preconditions.checkNotNull(managerProvider)
        component = AppComponentImpl(managerProvider)
        // Set after component is assigned, so code reaching the app through instance finds the
        // component ready; reading instance before onCreate throws.
        MvpApp.instance = this
    }
    
    companion object
    {
        lateinit var instance: MvpApp
            private set

        // A placeholder on a reserved example domain: the files name no policy page.
        const val URL_PRIVACY_POLICY = "https://example.com/privacy-policy"
    }
}
