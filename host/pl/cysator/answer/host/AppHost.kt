/*
 * Runs the app inside Robolectric for host-side runs. startServer and resetServer bring up
 * ApiStubServer, and launch and start build activities through Robolectric, then call settle,
 * which steps the shadowed main looper until the app's replies have been handled. follow and
 * openLink open, one after another, the intents that screens have started. The read helpers walk
 * the shown view tree in pre-order. All of it works on the main looper and the application's
 * shadows, and setInternet sets what BaseActivity's connectivity check sees on each resume.
 */
package pl.cysator.answer.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.cysator.answer.stub.server.ApiStubServer
import java.net.BindException
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, which stands for Android here: starts the API
 * stand-in (stubs/server), launches the manifest's launcher activity, runs the main looper while the app's
 * background work answers, follows the activities a screen starts, and reads what a screen shows.
 */
object AppHost {

    /** Starts the API stand-in on this machine, once per process. */
    fun startServer() {
        try {
            // A BindException means the port is already taken; it is swallowed, so repeated calls
            // from each sandbox leave the one running server in place.
            ApiStubServer.start()
        } catch (e: BindException) {
            // already serving in this process (another Robolectric sandbox started it)
        }
    }

    /** Starts the API stand-in afresh, with the data file's state. */
    fun resetServer() {
        // Stopping first frees the port, so the start after it binds anew instead of meeting the
        // swallowed BindException.
        ApiStubServer.stop()
        startServer()
    }

    /** The device is on a network that reaches the internet (or, with false, on none). */
    fun setInternet(connected: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // With false the capabilities stay empty, so BaseActivity's check finds no internet
        // capability and its onResume opens the no-internet screen.
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are tied to the current active network, which is the one BaseActivity
        // asks about.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The launcher activity of the manifest, created, started and resumed, on a device with internet. */
    fun launch(): Activity {
        setInternet(true)
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        return start(intent)
    }

    /** Creates, starts and resumes the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // The intent must name a component; an implicit intent fails here at the !! rather than
        // being resolved.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // on a device the launch and the screen's first frame come before any message posted meanwhile (the app's
        // answers from the stand-in); hold those back until the screen is attached, as the device's frame barrier does
        val queue = Looper.getMainLooper().queue
        // Synchronous messages posted during setup wait behind the barrier, so create, start and
        // resume all finish before any of them runs.
        val barrier = queue.postSyncBarrier()
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Removing the barrier before settle lets the held messages run, in the order they were
        // posted.
        queue.removeSyncBarrier(barrier)
        settle()
        return activity
    }

    /**
     * Runs the main looper, moving its clock on, until the app's background work (network calls to the
     * stand-in) has answered and nothing is left to run, or only timed work (a countdown, a slider) has been
     * left for three seconds of the clock, or the time is up. Each step draws the screen in front's frame, as a
     * device does, so that views which move on as they are drawn (a MotionLayout's transition) do so.
     */
    fun settle(timeoutMs: Long = 10_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        // quiet counts steps in a row that end with nothing runnable or scheduled, and timedOnly
        // counts steps in a row that begin idle. At 100 ms of looper clock and 50 ms of sleep a
        // step, 6 quiet steps take at least 300 ms of real time, and 30 timedOnly steps cover 3
        // seconds of clock.
        var quiet = 0
        var timedOnly = 0
        while (System.currentTimeMillis() < end && quiet < 6 && timedOnly < 30) {
            timedOnly = if (looper.isIdle) timedOnly + 1 else 0
            // the monitor lists the most recently resumed last; a fresh canvas each step, as the legacy graphics'
            // canvas keeps every draw it is given
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .lastOrNull { !it.isFinishing }
                ?.window?.decorView?.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            looper.idleFor(Duration.ofMillis(100))
            // This gives background threads, such as the HTTP calls, real time to post their
            // results, since idleFor moves only the looper's clock.
            Thread.sleep(50)
            // Any reply posted meanwhile resets the count to 0, so only a run of empty steps ends
            // the loop early.
            quiet = if (looper.isIdle && looper.nextScheduledTaskTime == Duration.ZERO) quiet + 1 else 0
        }
    }

    /** The next activity the given one started, opened in its turn; null when it started none. */
    fun follow(activity: Activity): Activity? {
        // The oldest intent the activity started is consumed here, so the next call sees the one
        // after it.
        val next = shadowOf(activity).nextStartedActivity ?: return null
        // An intent without a component, such as an implicit share or browser intent, is not
        // followed and ends the chain.
        return if (next.component == null) null else start(next)
    }

    /**
     * Opens the link as the system does (a VIEW intent resolved by the manifest), and the screens it starts in turn
     * but those of the skipped classes.
     */
    fun openLink(link: String, vararg skipped: Class<out Activity>): List<Activity> {
        val context = RuntimeEnvironment.getApplication()
        // Intents started earlier in the application are drained first, so only those this link
        // causes are collected below.
        while (shadowOf(context).nextStartedActivity != null) Unit
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() throws when the link matches no activity or more than one, so the manifest must
        // route it to exactly one.
        start(intent.setClassName(context, context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name))
        // At most 8 follow-ups are taken, and the sequence stops at the first null. Skipped
        // classes and implicit intents are consumed but not opened, and intents that each start
        // causes join the same sequence.
        return generateSequence { shadowOf(context).nextStartedActivity }.take(8)
            .filter { next -> next.component != null && skipped.none { it.name == next.component!!.className } }
            .map { start(it) }.toList()
    }

    /** The first shown view of the activity's screen whose text is the given one. */
    fun viewWithText(activity: Activity, text: String): View? = shownViews(activity.window.decorView)
        .firstOrNull { it is TextView && it.text?.toString() == text }

    /** Taps the view, as a user does, and lets the app answer. */
    fun tap(view: View) {
        view.performClick()
        settle()
    }

    /** The view itself, if it is a text field, or the first text field inside it. */
    fun firstEdit(view: View): EditText? = if (view is EditText) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { firstEdit(view.getChildAt(it)) } else null

    private fun shownViews(view: View): List<View> {
        if (!view.isShown) return emptyList()
        // Pre-order puts a group before its children, so texts and viewWithText keep top-down
        // order; a hidden group prunes its whole subtree.
        return if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else listOf(view)
    }

    /** The texts the activity's screen shows, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> =
        shownViews(view).filterIsInstance<TextView>().mapNotNull { it.text?.toString()?.takeIf(String::isNotBlank) }
}
