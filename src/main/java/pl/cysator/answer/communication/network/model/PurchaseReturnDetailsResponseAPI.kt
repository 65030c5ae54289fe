/*
 * Unwraps a purchase return's details; extractPurchaseReturnDetails returns them unchanged.
 */
package pl.cysator.answer.communication.network.model

class PurchaseReturnDetailsResponseAPI(
    val purchaseReturnDetails: PurchaseReturnDetailsAPI
) {
    fun extractPurchaseReturnDetails() = purchaseReturnDetails
}
