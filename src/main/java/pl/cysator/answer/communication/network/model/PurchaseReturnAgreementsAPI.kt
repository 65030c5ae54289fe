/*
 * Holds the single terms flag for purchase return agreements, compared by value.
 */
package pl.cysator.answer.communication.network.model

data class PurchaseReturnAgreementsAPI(
    val terms: Boolean
)
