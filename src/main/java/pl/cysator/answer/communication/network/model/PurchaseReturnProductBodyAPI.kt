/*
 * Request item for a purchase return, made up of a product id and the quantity to return.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct

class PurchaseReturnProductBodyAPI(
    val item: Int,
    val quantity: Int
) {
    companion object {
        /**
         * The map key becomes the item id and the list size becomes the quantity, so entries that
         * repeat an id are counted, not sent one by one.
         */
        fun fromPurchaseReturnProduct(productMapEntry: Map.Entry<Int, List<PurchaseReturnProduct>>): PurchaseReturnProductBodyAPI {
            return PurchaseReturnProductBodyAPI(
                productMapEntry.key,
                productMapEntry.value.size
            )
        }
    }
}
