/*
 * Shared presenter state: a nullable view, one CompositeDisposable for subscriptions, and a data
 * manager taken from the app component at construction.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import pl.lordarex.ujk.tom.MvpApp

open class BasePresenter<V : MvpView> : Presenter<V> {

    var view: V? = null
    val disposables: CompositeDisposable = CompositeDisposable()
    lateinit var mDataManager: ReligionDataManager

    init {
        mDataManager = MvpApp.instance.component.dataManagerProvider.get()
    }

    fun detachView() {
        view = null
    }

}
