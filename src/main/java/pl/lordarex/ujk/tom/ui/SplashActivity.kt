/*
 * Routes each launch to one of three screens and finishes itself every time, so it never stays on
 * the back stack. The injected data manager picks the route: an unset languageChangeHandled flag
 * leads to the intro, and otherwise the stored religion id chooses between selection and home.
 */
package pl.lordarex.ujk.tom.ui

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.ui.home.HomeActivity
import pl.lordarex.ujk.tom.ui.intro.IntroActivity
import pl.lordarex.ujk.tom.ui.religion_selection.ReligionSelectionActivity
import androidx.appcompat.app.AppCompatActivity
import unnamed.ReligionDataManager

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var mDataManager: ReligionDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.navigationBarColor = this.resources.getColor(R.color.black)
        // Injection must run before the data manager is read below, because the lateinit field is
        // unset until then.
        MvpApp.instance.component
            .inject(this)

        if (mDataManager.languageChangeHandled.not()) {
            // The flag is stored before leaving, so later launches skip the intro.
            mDataManager.languageChangeHandled = true

            val intent = Intent(this, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            finish()
        } else {
            // An id of 0 opens religion selection; any other id opens home.
            if (mDataManager.sharedPrefsManager.getReligionId() == 0){
                val intent = Intent(this, ReligionSelectionActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }
}
