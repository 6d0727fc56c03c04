package unnamed

class SettingsPagerAdapter(
        fm: FragmentManager,
        callbackReligion: DrawerReligionFragment.ReligionCallback,
        callbackPreferences: DrawerPreferencesFragment.PreferencesCallback
) : FragmentPagerAdapter(fm, 1) {

    /**
     * Both fragments are built eagerly at construction, and getCount is fixed at 2 to match them.
     */
    val religionFragment = DrawerReligionFragment.newInstance(callbackReligion, null)
    val preferencesFragment = DrawerPreferencesFragment.newInstance(callbackPreferences)

    override fun getCount(): Int = 2

}
