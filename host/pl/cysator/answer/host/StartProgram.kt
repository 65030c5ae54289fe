/*
 * Walks the app's start as a test. A class-level hook brings up ApiStubServer before the
 * application exists; the test then launches the launcher screen, follows each started activity in
 * turn and prints every screen's class and texts.
 */
package pl.cysator.answer.host

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start under Robolectric (`mvn -B test -Pstart`): the application from the manifest, its
 * launcher activity, and each activity that a screen starts, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    companion object {
        /** The API stand-in serves before Robolectric creates the application. */
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    @Test
    fun start() {
        var activity: Activity? = AppHost.launch()
        var screens = 0
        // screens++ compares before it counts, so at most ten screens print (counts 0 through 9
        // pass).
        while (activity != null && screens++ < 10) {
            println("== ${activity.javaClass.name}")
            AppHost.texts(activity).forEach { println("   $it") }
            activity = AppHost.follow(activity)
        }
    }
}
