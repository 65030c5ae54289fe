/*
 * Checks the current network's transport to tell Wi-Fi from other connections.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * True when the active connection goes over Wi-Fi.
     */
    @JvmStatic
    fun isConnectedToWIFI(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // With no active network, activeNetwork is null and so are the capabilities, giving false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
