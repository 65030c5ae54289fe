/*
 * Wraps a purchased product's main image as a single string value.
 */
package pl.cysator.answer.communication.network.model

data class PurchaseProductImageAPI(
    val mainImage: String
)
