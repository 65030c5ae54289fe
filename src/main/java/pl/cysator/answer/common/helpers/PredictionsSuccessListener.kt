/*
 * Maps each autocomplete prediction to the app's model, keeping only the place ID and primary
 * text, and passes the list on.
 */
package pl.cysator.answer.common.helpers

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction

internal class PredictionsSuccessListener(
    private val listener: (places: List<PlaceAutocompletePrediction>) -> Unit
) : OnSuccessListener<FindAutocompletePredictionsResponse> {

    override fun onSuccess(response: FindAutocompletePredictionsResponse) {
        // With no predictions, the listener still runs, with an empty list.
        response.autocompletePredictions
                .map {
                    PlaceAutocompletePrediction(
                        placeId = it.placeId,
                        placeName = it.getPrimaryText(null).toString()
                    )
                }
                .let { listener.invoke(it) }
    }
}
