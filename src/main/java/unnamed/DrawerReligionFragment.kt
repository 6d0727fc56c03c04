/*
 * Shows ten ReligionButton views and keeps one of them marked as the current religion.
 * onCreateView inflates either the default layout or the one given to create, wires each button to
 * a ReligionClickListener, and asks ReligionDataManager for the stored religion. That result comes
 * back through ReligionIdConsumer into checkReligion, while taps go through selectReligionButton.
 * Both paths update selectedButton. callback keeps the ReligionCallback given to create; nothing
 * in this class calls it directly.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.ui.views.ReligionButton

class DrawerReligionFragment() : Fragment() {

    lateinit var callback: ReligionCallback
    /**
     * The button currently shown as checked; null before the stored religion has loaded or after
     * checkReligion got an unknown id.
     */
    var selectedButton: ReligionButton? = null
    @Inject
    lateinit var mDataManager: ReligionDataManager
    /**
     * Custom layout resource, where null or 0 means the default layout. A custom layout must
     * contain all ten button ids, because the findViewById results are used without null checks.
     */
    var layoutId: Int? = null

    init {
        MvpApp.instance.component.inject(this)
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so layoutId is
     * then null and the default layout is inflated.
     */
    constructor(layoutId: Int?) : this() {
        this.layoutId = layoutId
    }

    companion object FACTORY {

        /**
         * Stores the callback and the layout choice; passing null or 0 as layoutId keeps the
         * default layout.
         */
        fun create(drawerReligionCallback: ReligionCallback, layoutId: Int?): DrawerReligionFragment {
            val result = DrawerReligionFragment(layoutId)
            result.callback = drawerReligionCallback
            return result
        }

    }

    interface ReligionCallback {

        fun onReligionSelected(id: Int)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = when {
            // Example: create(cb, null) and create(cb, 0) both inflate fragment_drawer_religion,
            // and any other value is inflated as given.
            layoutId == null || layoutId == 0 -> inflater.inflate(R.layout.fragment_drawer_religion, container, false)
            else -> inflater.inflate(layoutId!!, container, false)
        }
        // Each button reports its religion through ReligionClickListener, by the listener's index
        // mapping (0 JEHOVAH ... 9 ROMANI); a tap on the button already selected does nothing.
        view.findViewById<ReligionButton>(R.id.fragment_religion_jehovahs_witnesses).setOnClickListener(ReligionClickListener(0, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_buddhism).setOnClickListener(ReligionClickListener(1, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_greek_catholic).setOnClickListener(ReligionClickListener(2, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_hinduism).setOnClickListener(ReligionClickListener(3, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_islam).setOnClickListener(ReligionClickListener(4, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_judaism).setOnClickListener(ReligionClickListener(5, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_roman_catholic).setOnClickListener(ReligionClickListener(6, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_orthodox_catholic).setOnClickListener(ReligionClickListener(7, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_protestantism).setOnClickListener(ReligionClickListener(8, this))
        view.findViewById<ReligionButton>(R.id.fragment_religion_gypsy_culture).setOnClickListener(ReligionClickListener(9, this))
        // Loads the stored religion, from the manager's cache when it already matches, and
        // ReligionIdConsumer checks its button (without a fade) as selectedButton. Errors are only
        // logged.
        mDataManager.loadCurrentReligion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ReligionIdConsumer(this), Consumer { throwable ->
                    Log.e("ReligionFragment", throwable.message)
                })
        return view
    }

    fun checkReligion(id: Int, checked: Boolean = true, show: Boolean = false) {
        // Does nothing without a live view: before onCreateView or after onDestroyView, including
        // when the load above emits late.
        val root = view ?: return
        // Maps a Religions id to its button; an id that matches none of the ten gives null.
        val r = when(id) {
            Religions.BUDDHISM.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_buddhism)
            Religions.GREEK_CATHOLIC.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_greek_catholic)
            Religions.HINDUISM.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_hinduism)
            Religions.ISLAM.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_islam)
            Religions.CATHOLIC.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_roman_catholic)
            Religions.ORTHODOX_CATHOLIC.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_orthodox_catholic)
            Religions.ROMANI.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_gypsy_culture)
            Religions.JEHOVAH.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_jehovahs_witnesses)
            Religions.JUDAISM.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_judaism)
            Religions.PROTESTANTISM.id -> root.findViewById<ReligionButton>(R.id.fragment_religion_protestantism)
            else -> null
        }
        // Unlike selectReligionButton, this does not uncheck the previous selectedButton. With a
        // null r nothing changes on screen, but selectedButton is still cleared. checked and show
        // are passed straight to ReligionButton.setChecked.
        r?.setChecked(checked, show)
        selectedButton = r
    }

    fun selectReligionButton(button: ReligionButton)  {

        // Checks the new button before unchecking the old one; ReligionClickListener never passes
        // the button already selected.
        button.setChecked(true)
        selectedButton?.setChecked(false)
        // Keeping the new button here lets the next call uncheck it, so along this path only one
        // button stays checked.
        selectedButton = button

    }

}
