/*
 * Converts a successful place fetch into SearchedPlaceDetails and passes it to the caller's
 * lambda.
 */
package pl.cysator.answer.common.helpers

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse

import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

internal class PlaceDetailsSuccessListener(
    private val listener: (placeDetails: SearchedPlaceDetails) -> Unit
) : OnSuccessListener<FetchPlaceResponse> {

    override fun onSuccess(response: FetchPlaceResponse?) {
        // A null response is dropped, so neither the success nor the error lambda is called.
        if (response != null) {
            // Coordinates are narrowed from Double to Float, so a latitude such as 52.229676 keeps
            // only about seven significant digits.
            SearchedPlaceDetails(
                id = response.place.id!!,
                name = response.place.name!!,
                coordinates = Pair(
                    response.place.latLng!!.latitude.toFloat(),
                    response.place.latLng!!.longitude.toFloat()
                )
            )
                    .let { listener.invoke(it) }
        }
    }
}
