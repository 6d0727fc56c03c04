package unnamed

class ReligionErrorConsumer<T>(private val presenter: ReligionPresenter) : Consumer<Throwable> {
    /**
     * Reports to the crash handler when enabled, then shows a message rather than rethrowing.
     */
    override fun accept(t: Throwable) {
        // call crash handler in order to log the error
        AppComponent.ensureInitialized()
        with(AppComponent.getCrashComponent().crashConfig) {
            if (!disabled && CrashConfig.isEnabledFor("prior to logging exceptions.")) {
                handler.uncaughtException(Thread.currentThread(), t)
            }
        }

        // The stack trace is printed whether or not the crash handler ran.
        t.printStackTrace()
        (presenter.view as HighlightsView?)?.showMessage("Cannot get religion!")
    }
}
