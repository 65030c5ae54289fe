/*
 * Wraps the Places SDK client so callers get results through callbacks rather than return values.
 * getPlaces sends the typed phrase, limited to the configured country, and maps each prediction to
 * its id and full text. getPlaceDetails then fetches the name and coordinates for a chosen id.
 * Both requests carry the shared token property, so they count as one autocomplete session until a
 * caller assigns a new token.
 */
package pl.cysator.answer.common.helpers.placesautocomplete

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

class GooglePlacesAutocompleteService(
        private val placesClient: PlacesClient,
        private val countryCode: String
) : PlacesAutocompleteService {

    override fun getPlaceDetails(
            placeId: String,
            placeDetailsListener: (SearchedPlaceDetails) -> Unit,
            errorListener: (Throwable) -> Unit
    ) {
        // The mapping below reads exactly these fields through non-null assertions, so removing
        // one from this list makes the success handler throw.
        val placeFields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG
        )

        // Reusing the token from the preceding autocomplete requests ties this lookup to the same
        // session.
        val fetchPlaceRequest = FetchPlaceRequest
                .builder(placeId, placeFields)
                .setSessionToken(token)
                .build()

        placesClient.fetchPlace(fetchPlaceRequest)
                .addOnSuccessListener { response: FetchPlaceResponse? ->
                    response?.let {
                        // Latitude and longitude are narrowed from Double to Float, and id, name
                        // and latLng are assumed present; a null response calls neither listener.
                        placeDetailsListener(
                                SearchedPlaceDetails(
                                        id = it.place.id!!,
                                        name = it.place.name!!,
                                        coordinates = Pair(
                                                it.place.latLng!!.latitude.toFloat(),
                                                it.place.latLng!!.longitude.toFloat()
                                        )
                                )
                        )
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    errorListener(exception)
                }
    }

    override fun getPlaces(
            phrase: String,
            placesListener: (List<PlaceAutocompletePrediction>) -> Unit,
            errorListener: (Throwable) -> Unit
    ) {
        // The country restriction uses the code given at construction, so predictions are limited
        // to that one country.
        val findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setCountry(countryCode)
                .setQuery(phrase)
                .build()
        placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest)
                .addOnSuccessListener { response ->
                    placesListener(
                            response.autocompletePredictions.map {
                                // Passing null to getFullText applies no highlight style, so the
                                // name is the prediction's plain full text.
                                PlaceAutocompletePrediction(
                                        placeId = it.placeId,
                                        placeName = it.getFullText(null).toString()
                                )
                            }
                    )
                }
                .addOnFailureListener { exception: Exception ->
                    errorListener(exception)
                }
    }

    /**
     * The token is created once per service instance and is initialised at construction even
     * though it is declared last; assigning a new one starts a new session for later requests.
     */
    var token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
}
