package unnamed

/**
 * Extends Throwable directly; ReligionSelectionPresenter treats it as the trigger for the fallback.
 */
class ReligionNotFoundException(text: String) : Throwable(text)
