/*
 * Looks up places through the Huawei Site Kit: getPlaces turns a typed phrase into suggestions
 * limited to one country, and getPlaceDetails turns a chosen suggestion's id into a name and
 * coordinates. Both build a request, hand it to the search service with an anonymous listener, and
 * answer later through the caller's success or error callback.
 */
package pl.cysator.answer.common.helpers.placesautocomplete

import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.model.DetailSearchRequest
import com.huawei.hms.site.api.model.DetailSearchResponse
import com.huawei.hms.site.api.model.QuerySuggestionRequest
import com.huawei.hms.site.api.model.QuerySuggestionResponse
import com.huawei.hms.site.api.model.SearchStatus
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails

/**
 * Place search on devices with Huawei services, through the Site Kit's search service. Without a
 * service (its API key could not be encoded) every lookup ends in the error listener.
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
        // Returning the listener call reports the missing service and ends the method before a
        // request is built.
        val service = searchService ?: return errorListener(IllegalStateException("HMS place search is not available"))
        val request = QuerySuggestionRequest().apply {
            setQuery(phrase)
            // The country code restricts suggestions to that country.
            setCountryCode(countryCode)
        }
        service.querySuggestion(request, object : SearchResultListener<QuerySuggestionResponse> {
            override fun onSearchResult(result: QuerySuggestionResponse) {
                // A reply without sites gives an empty list; each site becomes a prediction keyed
                // by its site id, which getPlaceDetails takes back.
                placesListener(result.sites.orEmpty().map { PlaceAutocompletePrediction(placeId = it.siteId, placeName = it.name) })
            }

            override fun onSearchError(status: SearchStatus) {
                // The status's message becomes the exception's message.
                errorListener(IllegalStateException(status.errorMessage))
            }
        })
    }

    override fun getPlaceDetails(
        placeId: String,
        placeDetailsListener: (placeDetails: SearchedPlaceDetails) -> Unit,
        errorListener: (Throwable) -> Unit
    ) {
        val service = searchService ?: return errorListener(IllegalStateException("HMS place search is not available"))
        // siteId on the request is the placeId from a prediction.
        val request = DetailSearchRequest().apply { siteId = placeId }
        service.detailSearch(request, object : SearchResultListener<DetailSearchResponse> {
            override fun onSearchResult(result: DetailSearchResponse) {
                val site = result.site
                // Coordinates go in as a (latitude, longitude) pair narrowed to Float, which keeps
                // about seven significant digits.
                placeDetailsListener(
                    SearchedPlaceDetails(
                        id = site.siteId,
                        name = site.name,
                        coordinates = Pair(site.location.lat.toFloat(), site.location.lng.toFloat())
                    )
                )
            }

            override fun onSearchError(status: SearchStatus) {
                errorListener(IllegalStateException(status.errorMessage))
            }
        })
    }
}
