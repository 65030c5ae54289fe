/*
 * Bundles a purchaser's personal data with delivery method and address text.
 */
package pl.cysator.answer.communication.network.model

data class PurchaseAdditionalInfoAPI(
    val personalData: PurchaseUserInfoAPI,
    val deliveryMethod: String,
    val address: String
)
