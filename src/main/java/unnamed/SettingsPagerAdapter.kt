/*
 * Pages between two drawer fragments: religion at position 0, preferences at every other position.
 * Both fragments are created once with the adapter and then reused, and only the current page is
 * resumed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SettingsPagerAdapter(
        fm: FragmentManager,
        callbackReligion: DrawerReligionFragment.ReligionCallback,
        callbackPreferences: DrawerPreferencesFragment.PreferencesCallback
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val religionFragment = DrawerReligionFragment.create(callbackReligion, null)
    val preferencesFragment = DrawerPreferencesFragment.create(callbackPreferences)

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = if (position == 0) religionFragment else preferencesFragment

}
