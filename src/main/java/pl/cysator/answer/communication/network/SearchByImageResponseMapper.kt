/*
 * Saves the response's Base64 image under the given directory with a fixed file name, then builds
 * the internal search result from the response and what saveBase64Image returns.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.communication.network.model.SearchByImageResponseAPI

private class SearchByImageResponseMapper(private val directory: String) :
        (SearchByImageResponseAPI) -> SearchByImageResponse {

    override fun invoke(it: SearchByImageResponseAPI) =
            it.toSearchByImageResponse(ImageUtils.saveBase64Image(it.image, directory, "last_search_result.jpeg"))
}

/**
 * Gives code elsewhere in the module access to the private mapper, building a new one for each
 * call.
 */
internal fun SearchByImageResponseAPI.mapSearchByImageResponse(directory: String) = SearchByImageResponseMapper(directory)(this)
