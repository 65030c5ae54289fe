/*
 * Registration picks one provider, asks it for updates on the main looper, and remembers the
 * system listener under the caller's lambda; unregistering looks that lambda up to stop the same
 * updates.
 */
package pl.cysator.answer.communication.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat

/**
 * Location fixes from the system's location providers, the fused one first when the system has it.
 */
class FusedLocationService(context: Context) : LocationService {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Keyed by the caller's lambda instance, so unregisterLocationListener must get that same
     * instance; a new lambda with the same body finds nothing.
     */
    private val registeredListeners = mutableMapOf<(Location) -> Unit, LocationListener>()

    override fun isUserLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    @SuppressLint("MissingPermission")
    override fun registerLocationListener(listener: (Location) -> Unit, onError: ((Exception) -> Unit)?) {
        // Takes the first provider in PROVIDERS order that the device has and that is enabled;
        // with no fused provider but GPS on, GPS is used.
        val provider = PROVIDERS.firstOrNull { it in locationManager.allProviders && locationManager.isProviderEnabled(it) }
        if (provider == null) {
            onError?.invoke(IllegalStateException("No location provider is enabled"))
            return
        }
        val locationListener = LocationListener { location -> listener(location) }
        try {
            // Updates come no more often than every 10 s, with no minimum distance, on the main
            // thread; the listener is recorded only if this call does not throw.
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
            registeredListeners[listener] = locationListener
        } catch (e: SecurityException) {
            onError?.invoke(e)
        }
    }

    override fun unregisterLocationListener(listener: (Location) -> Unit) {
        // An unknown or already removed listener does nothing.
        registeredListeners.remove(listener)?.let { locationManager.removeUpdates(it) }
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 10_000L
        private val PROVIDERS = listOf("fused", LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
