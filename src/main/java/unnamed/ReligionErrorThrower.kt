package unnamed

object ReligionErrorThrower : Consumer<Throwable> {
    /**
     * After reporting, it always throws IllegalStateException, and the original throwable is not
     * attached.
     */
    override fun accept(t: Throwable) {
        // call crash handler in order to log the error
        AppComponent.ensureInitialized()
        with(AppComponent.getCrashComponent().crashConfig) {
            if (!disabled && CrashConfig.isEnabledFor("prior to logging exceptions.")) {
                handler.uncaughtException(Thread.currentThread(), t)
            }
        }

        t.printStackTrace()
        throw IllegalStateException("Cannot get religion!")
    }
}
