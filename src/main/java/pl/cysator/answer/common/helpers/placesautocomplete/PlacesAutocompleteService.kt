/*
 * Declares callback-based place search: getPlaces yields predictions for a typed phrase, and
 * getPlaceDetails resolves a prediction's placeId into details. Each method reports its result or
 * a Throwable through the lambdas it is given.
 */
package pl.cysator.answer.common.helpers.placesautocomplete

import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

interface PlacesAutocompleteService {

    fun getPlaces(
        phrase: String,
        placesListener: (List<PlaceAutocompletePrediction>) -> Unit,
        errorListener: (Throwable) -> Unit
    )

    fun getPlaceDetails(
        placeId: String,
        placeDetailsListener: (placeDetails: SearchedPlaceDetails) -> Unit,
        errorListener: (Throwable) -> Unit
    )
}
