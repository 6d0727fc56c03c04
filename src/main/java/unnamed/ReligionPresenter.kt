/*
 * Presenter that shows a loaded Religion on a HomeView and loads its topics in the background. Set
 * religion and religionEnum before bindReligion runs, because reading an unset lateinit property
 * throws. Each result callback wraps this presenter in a new consumer and passes the value on.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topic

class ReligionPresenter<V : HomeView>: BasePresenter<V>(), PresenterContract<V> {

    lateinit var religion: Religion
    lateinit var religionEnum: Religions

    fun onDataLoaded(religion: Religion) = ReligionSuccessConsumer(this).accept(religion)

    fun onReligionSelectedSuccess(religion: Religion) = ReligionChangeConsumer(this).accept(religion)

    fun onReligionSelectedError(error: Throwable) = ReligionErrorConsumer(this).accept(error)


    fun bindReligion(animate: Boolean) {
        // Disposes any pending topic load from an earlier bind, so its result cannot overwrite
        // this religion's topics.
        disposables.clear()

        view?.let {view ->
            view.showReligion(
                    religion.name,
                    religionEnum,
                    animate)
            view.showHighlights(religion.highlightList)
            // The last argument is false only for ROMANI.
            view.showArticle(religion.name, religion.description, religionEnum.iconId, (religionEnum != Religions.ROMANI))
        }

        // With the Polish language the topics go through SecondTopicOrder, and otherwise through
        // FirstTopicOrder.
        if (mDataManager.sharedPrefsManager.language == "pl") {
            // The ordering runs on the io scheduler, and the result reaches the view on the main
            // thread.
            disposables.add(Single.fromCallable(SecondTopicOrder(religion.topicList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TopicsConsumer<List<Topic>>(0, this), ErrorLogger.LOGGER))
        } else {
            disposables.add(Single.fromCallable(FirstTopicOrder(religion.topicList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TopicsConsumer<List<Topic>>(1, this), ErrorLogger.ALT_LOGGER))
        }

    }

}
