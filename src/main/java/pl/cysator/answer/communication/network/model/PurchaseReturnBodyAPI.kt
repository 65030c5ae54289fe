/*
 * Builds the request body for a purchase return from the internal return model. Only the selected
 * products are kept and they are grouped by id, so each item carries one id and the count of its
 * selected entries.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct

class PurchaseReturnBodyAPI(
    val items: List<PurchaseReturnProductBodyAPI>,
    val method: Int?,
    val userAddress: Long,
    val bankAccountNumber: String?,
    val pickupDate: DateTime?,
    val agreements: PurchaseReturnAgreementsAPI?
) {
    companion object {
        fun fromPurchaseReturnModel(purchaseReturnModel: PurchaseReturnModel): PurchaseReturnBodyAPI {
            val selectedProducts = purchaseReturnModel.items.filter { it.isSelected }
            // Selected products with ids 5, 5 and 7 give groups 5→2 and 7→1, which become items
            // (5, 2) and (7, 1). The mutable map keeps insertion order.
            val products = mutableMapOf<Int, MutableList<PurchaseReturnProduct>>()
            selectedProducts.forEach {
                if (products[it.id] == null) {
                    products[it.id] = mutableListOf()
                }
                products[it.id]?.add(it)
            }

            // Throws if no pickup address id is set. A null terms flag leaves agreements null.
            return PurchaseReturnBodyAPI(
                products.map { PurchaseReturnProductBodyAPI.fromPurchaseReturnProduct(it) },
                purchaseReturnModel.deliveryMethod?.id,
                purchaseReturnModel.pickupAddressId!!,
                purchaseReturnModel.bankAccountNumber,
                purchaseReturnModel.pickupDate,
                purchaseReturnModel.termsAccepted?.let { PurchaseReturnAgreementsAPI(it) },
            )
        }
    }
}
