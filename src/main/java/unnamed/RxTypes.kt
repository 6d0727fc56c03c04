package unnamed

// The RxJava 2 and RxAndroid types that the files of this package name unqualified.
typealias Consumer<T> = io.reactivex.functions.Consumer<T>
typealias RxAction = io.reactivex.functions.Action
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
