/*
 * Request body for an image search, made up of a feature id, gender and label.
 */
package pl.cysator.answer.communication.network.model

data class SearchByImageProductsBodyAPI(
    val featureId: String,
    val gender: String,
    val label: String
)
