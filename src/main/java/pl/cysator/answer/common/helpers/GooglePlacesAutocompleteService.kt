/*
 * Searches places through the Places SDK client. getPlaces asks for autocomplete predictions for a
 * phrase, limited to the app's selected country, and getPlaceDetails fetches the ID, name and
 * coordinates of one place. Both requests carry the same session token. Results and errors reach
 * the caller's lambdas asynchronously, through listener classes that adapt the Task callbacks, so
 * neither method returns anything.
 */
package pl.cysator.answer.common.helpers

import android.content.Context

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

class GooglePlacesAutocompleteService(
    private val placesClient: PlacesClient,
    private val context: Context
) : PlacesAutocompleteService {

    /**
     * Shared by both request kinds so predictions and the later detail fetch belong to one
     * session; this class never replaces it, so a new session needs a new token assigned from
     * outside.
     */
    var token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    override fun getPlaceDetails(
        placeId: String,
        placeDetailsListener: (placeDetails: SearchedPlaceDetails) -> Unit,
        errorListener: (Throwable) -> Unit
    ) {
        // Only these three fields are requested, and PlaceDetailsSuccessListener force-unwraps
        // each of them, so the list and that listener must change together.
        placesClient.fetchPlace(
                FetchPlaceRequest.builder(placeId, listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
                        .setSessionToken(token)
                        .build()
        )
                .addOnSuccessListener(PlaceDetailsSuccessListener(placeDetailsListener))
                .addOnFailureListener(PlaceDetailsFailureListener(errorListener))
    }

    override fun getPlaces(
        phrase: String,
        placesListener: (List<PlaceAutocompletePrediction>) -> Unit,
        errorListener: (Throwable) -> Unit) {

        val placesQuery = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(
                        token
                )
                .setCountry(
                        (context.let { AnswearApp.get(it).selectedLocaleCountryCode })
                )
                .setQuery(phrase)
                .build()

        placesClient.findAutocompletePredictions(placesQuery)
                .addOnSuccessListener(PredictionsSuccessListener(placesListener))
                .addOnFailureListener(PredictionsFailureListener(errorListener))
    }
}
