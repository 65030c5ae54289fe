/*
 * Keeps the ads conversion calls the rest of the app makes, each reduced to a debug log line.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import android.util.Log

/**
 * The app's Google Ads conversion events. No ads conversion service is set up in this build, so
 * each event is only logged.
 */
object AdwordsUtils {

    private const val TAG = "AdwordsUtils"

    @JvmStatic
    fun sendLaunchAppAdwords(context: Context) {
        // The call is logged at debug level only; nothing leaves the device.
        Log.d(TAG, "App launch conversion not reported: no ads conversion service is set up")
    }

    @JvmStatic
    fun sendAdwordsSaleEvent(context: Context?) {
        Log.d(TAG, "Sale conversion not reported: no ads conversion service is set up")
    }
}
