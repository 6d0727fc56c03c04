/*
 * Empty marker interface tying a presenter to an MvpView type.
 */
package unnamed

interface Presenter<V : MvpView> {

}
