package pl.cysator.answer.common.helpers.placesautocomplete

import com.huawei.hms.site.api.SearchService
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

/**
 * Place search on devices with Huawei services. The site kit's search service here is a stand-in
 * that offers no search (HMS site is not served), so every lookup ends in the error listener, as
 * with a search service that is not set up.
 */
class HMSPlacesAutocompleteService(
    private val searchService: SearchService?,
    private val countryCode: String
) : PlacesAutocompleteService {

    override fun getPlaces(
        phrase: String,
        placesListener: (List<PlaceAutocompletePrediction>) -> Unit,
        errorListener: (Throwable) -> Unit
    ) {
        errorListener(IllegalStateException("HMS place search is not available"))
    }

    override fun getPlaceDetails(
        placeId: String,
        placeDetailsListener: (placeDetails: SearchedPlaceDetails) -> Unit,
        errorListener: (Throwable) -> Unit
    ) {
        errorListener(IllegalStateException("HMS place search is not available"))
    }
}
