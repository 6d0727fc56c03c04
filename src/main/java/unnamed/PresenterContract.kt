/*
 * Extends Presenter with the same view bound and no added members.
 */
package unnamed

interface PresenterContract<V : MvpView> : Presenter<V> {

}
