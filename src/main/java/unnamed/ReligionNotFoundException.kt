package unnamed

/**
 * Extends Throwable directly; ReligionPresenter2 treats it as the trigger for the fallback.
 */
class ReligionNotFoundException(text: String) : Throwable(text)
