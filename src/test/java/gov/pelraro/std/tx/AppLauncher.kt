package gov.pelraro.std.tx

import gov.pelraro.std.tx.presentation.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): runs the app from its launcher activity against the API stand-in
 * and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppRun() {
    @Test
    fun start() {
        val main = startMain(tutorialSeen = false)
        println("== ${main.javaClass.simpleName}: ${main.screen().javaClass.simpleName}")
        main.window.decorView.texts().forEach { println("  $it") }
    }
}
