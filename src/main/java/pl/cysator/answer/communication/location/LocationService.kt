/*
 * The contract FusedLocationService implements for checking location settings and getting fixes.
 */
package pl.cysator.answer.communication.location

import android.location.Location

/**
 * The device's location for the pickup point search.
 */
interface LocationService {

    fun isUserLocationEnabled(): Boolean

    /**
     * The listener gets each location fix until it is unregistered; onError gets the reason when
     * no fix can be asked for.
     */
    fun registerLocationListener(listener: (Location) -> Unit, onError: ((Exception) -> Unit)? = null)

    /**
     * Must receive the same lambda instance that was registered; FusedLocationService matches
     * listeners by that instance.
     */
    fun unregisterLocationListener(listener: (Location) -> Unit)
}
