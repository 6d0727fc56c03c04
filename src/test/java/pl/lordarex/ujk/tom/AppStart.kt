package pl.lordarex.ujk.tom

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: launches the app and prints the screen a user lands on. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Launcher.launch()
        println(activity.javaClass.simpleName)
        Launcher.texts(activity.window.decorView).forEach(::println)
    }
}
