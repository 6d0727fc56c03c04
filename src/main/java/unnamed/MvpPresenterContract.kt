/*
 * Presenters here also receive religion callbacks from DrawerReligionFragment.
 */
package unnamed

interface MvpPresenterContract<V: MvpView>
    : Presenter<V>, DrawerReligionFragment.ReligionCallback {
}
