/*
 * Context extensions. One starts an activity without crashing when nothing handles the intent.
 * getPx converts dp using the system display density and truncates, so 8 dp at density 2.75 gives
 * 22 px.
 */
package pl.cysator.answer.common.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources

/**
 * Starts the activity, ignoring the case when no installed app can handle the intent.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only the stack trace is printed, so the caller gets no signal that nothing started.
        e.printStackTrace()
    }
}

/**
 * Dp to pixels.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
