package pl.lordarex.ujk.tom.ui.religion_selection

import android.os.Bundle
import pl.lordarex.ujk.tom.R
import unnamed.DrawerReligionFragment
import unnamed.MvpActivity
import unnamed.MvpViewContract
import unnamed.ReligionSelectionPresenter

class ReligionSelectionActivity : MvpActivity(), MvpViewContract {

    private lateinit var mPresenter: ReligionSelectionPresenter<MvpViewContract>

    private lateinit var religionFragment: DrawerReligionFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_religion)

        // The presenter is bound to this view before the fragment receives it, so the fragment
        // never sees an unbound presenter.
        mPresenter = ReligionSelectionPresenter()
        mPresenter.view = this
        religionFragment = DrawerReligionFragment.FACTORY.create(
            mPresenter,
            R.layout.drawer_religion_item
        )
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The tag lets the fragment be looked up later with findFragmentByTag. replace drops the
        // fragment restored with a recreated activity, which has no callback.
        transaction.replace(R.id.religionListContainer, religionFragment, "religionFragment")
        transaction.commit()
    }
}
