/*
 * Builds the drawer's settings panel: fourteen topic switches, two language radio buttons and a
 * privacy-policy link. onCreateView first sets each control from the values stored in
 * ReligionDataManager's sharedPrefsManager, and only then attaches listeners, so loading the saved
 * values never reaches the callback. Switch changes go out through
 * PreferencesCallback.onTopicSelected with the matching Topics value. Language taps pass a
 * Completable from the host activity's localeManager to subscribeLanguageChange, which flags the
 * change on ReligionDataManager and refreshes the activity. The callback has to be supplied
 * through create before the view is built.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Topics
import pl.lordarex.ujk.tom.model.utils.Events

class DrawerPreferencesFragment : Fragment() {

    /**
     * Set by create and read by every switch listener, so it must be assigned before any switch
     * can be toggled.
     */
    lateinit var callback: PreferencesCallback
    /**
     * Injected in init, at construction, so it is ready before onCreateView reads preferences from
     * it; this manager also carries the language-change flags.
     */
    @Inject
    lateinit var mDataManager: ReligionDataManager

    init {
        // Field injection runs whenever the object is constructed, including when the system
        // recreates the fragment, so mDataManager needs no setup in a lifecycle method.
        MvpApp.instance.component.inject(this)
    }

    companion object {

        /**
         * Pairs a new fragment with its callback; with the plain constructor callback stays
         * uninitialized, and the first toggled switch would throw
         * UninitializedPropertyAccessException.
         */
        fun create(drawerPreferencesCallback: PreferencesCallback): DrawerPreferencesFragment {
            val result = DrawerPreferencesFragment()
            result.callback = drawerPreferencesCallback
            return result
        }

    }

    interface PreferencesCallback {

        /**
         * Receives the topic and the switch's new state; for example, turning the diet switch off
         * gives (Topics.DIET, false).
         */
        fun onTopicSelected(topic: Topics, preference: Boolean)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A non-null bundle means the fragment is being restored, and in that case the host
        // activity is refreshed through ActivityUtils.refresh before anything is inflated.
        if (savedInstanceState != null) {
            activity?.let { ActivityUtils.refresh(it) }
        }
        val view = inflater.inflate(R.layout.fragment_drawer_preferences, container, false)
        // Each switch starts from the flag stored under its own preference key string resource;
        // setting isChecked here, before any listener exists, keeps these loads from calling
        // onTopicSelected.
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_abortion).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_abortion))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_birth_control).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_birth_control))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_diet).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_diet))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_euthanasia).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_euthanasia))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_futile_medical_care).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_futile_medical_care))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_in_vitro).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_in_vitro))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_nursing).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_nursing))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_relations).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_relations))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_surrounding).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_surrounding))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_birth).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_birth))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_death).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_death))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_blood_transfusion).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_blood_transfusion))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_transplantation).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_transplantation))
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_clergy).isChecked =
                mDataManager.sharedPrefsManager.getSettingFlag(view.resources.getString(R.string.preference_setting_clergy))
        // Exactly one radio button is checked: "pl" selects Polish, and any other stored language,
        // such as "de", falls back to English.
        if (mDataManager.sharedPrefsManager.language == "pl") {
            view.findViewById<RadioButton>(R.id.fragment_tab_language_radio_button_pl).isChecked = true
        } else {
            view.findViewById<RadioButton>(R.id.fragment_tab_language_radio_button_en).isChecked = true
        }
        // Listeners are attached only after all initial states are set; moving this block above
        // the isChecked assignments would report every stored flag as a user change.
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_abortion).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.ABORTION, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_birth_control).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.BIRTH_CONTROL, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_diet).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.DIET, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_euthanasia).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.EUTHANASIA, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_futile_medical_care).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.FUTILE_MEDICAL_CARE, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_in_vitro).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.IN_VITRO, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_nursing).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.NURSING, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_relations).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.RELATIONS, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_surrounding).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.SURROUNDING, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_birth).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.BIRTH, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_death).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.DEATH, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_blood_transfusion).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.BLOOD_TRANSFUSION, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_transplantation).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.TRANSPLANTATION, isChecked)
        }
        view.findViewById<Switch>(R.id.fragment_tab_filters_switch_clergy).setOnCheckedChangeListener {
            _, isChecked -> callback.onTopicSelected(Topics.CLERGY, isChecked)
        }
        // Clicks, not check changes, start the switch, so checking a radio button above does not
        // begin a language change. The cast requires the host activity to be an MvpActivity,
        // otherwise the tap throws ClassCastException.
        view.findViewById<RadioButton>(R.id.fragment_tab_language_radio_button_pl).setOnClickListener {
            subscribeLanguageChange((activity as MvpActivity).localeManager.setPolishLanguage())
        }
        view.findViewById<RadioButton>(R.id.fragment_tab_language_radio_button_en).setOnClickListener {
            subscribeLanguageChange((activity as MvpActivity).localeManager.setEnglishLanguage())
        }
        // Opens the privacy policy address in whichever app handles ACTION_VIEW for it.
        view.findViewById<TextView>(R.id.fragment_tab_preference_policy).setOnClickListener({
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MvpApp.URL_PRIVACY_POLICY)))
        })
        return view
    }

    /**
     * Runs the locale change on the io scheduler and handles its completion on the main thread,
     * where the activity can be touched.
     */
    private fun subscribeLanguageChange(completable: Completable) {

        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on completion only: it logs the event, marks the language as changed
                    // and not yet handled, then refreshes. languageChanged makes the next
                    // ReligionDataManager.loadCurrentReligion bypass its cache and reload the
                    // religion in the new language.
                    AnalyticsLogger.logEvent(Events.PREF_LANGUAGE_CHANGE)
                    mDataManager.languageChanged = true
                    mDataManager.languageChangeHandled = false
                    // activity is null if the fragment was detached before the Completable
                    // finished, and then no refresh happens.
                    activity?.let { ActivityUtils.refresh(it) }
                }

    }

}
