package unnamed

object SecondAttemptErrorConsumer : Consumer<Throwable> {
    /**
     * Last handler for the fallback selection: logs as non-fatal when enabled, prints, then throws
     * IllegalStateException.
     */
    override fun accept(error: Throwable) {
        CrashReporter.checkInitialized()
        val core = CrashReporter.getInstance().core
        if (!core.disabled && CrashReporterCore.ensureInitialized("prior to logging exceptions.")) {
            core.handler.writeNonFatalException(Thread.currentThread(), error)
        }
        error.printStackTrace()
        throw IllegalStateException("Cannot get religion again!")
    }
}
