/*
 * Declares no members beyond those inherited from MvpView.
 */
package unnamed

interface MvpViewContract: MvpView {
}
