/*
 * Maps an image search response into the internal model, keeping only the detections whose
 * converted entry has a gender.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.SearchByImageResponse

data class SearchByImageResponseAPI(
    val detections: List<SearchByImageDetectionEntryAPI>,
    val image: String,
) {

    fun toSearchByImageResponse(imagePath: String): SearchByImageResponse {
        return SearchByImageResponse(
            imagePath,
            detections
                .map(SearchByImageDetectionEntryAPI::toDetectionEntry)
                .filter { it.gender != null }
        )
    }
}
