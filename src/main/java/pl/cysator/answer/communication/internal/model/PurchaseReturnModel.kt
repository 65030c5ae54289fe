/*
 * Holds the state of a purchase return form: the products with their selection flags, plus float
 * totals derived from the selected items. withPurchaseReturnProducts builds the starting totals
 * from a list. onProductsSelectionChanged and onDeliveryMethodChanged recompute them as the user
 * edits. Selected items split into two groups by needsBankAccount, and each group feeds its own
 * sum and purchase-number text.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper

open class PurchaseReturnModel(
    var returnProductsValue: Float,
    var returnProductsValuePrice: Price,
    var summaryReturnAmount: Float,
    var summaryReturnAmountPrice: Price,
    var answearClubAddition: Int,
    var answearClubBurn: Int,
    var paymentOnDeliveryReturnAmount: Float,
    var onlinePaymentReturnAmount: Float,
    var items: List<PurchaseReturnProduct>,
    var deliveryMethod: PurchaseReturnDeliveryMethod? = null,
    var pickupAddressId: Long? = null,
    var pickupAddressInfo: AddressModel? = null,
    var pickupDate: DateTime? = null,
    var bankAccountNumber: String? = null,
    var termsAccepted: Boolean? = null,
    var finalReturnCostPrice: Price? = null,
) {

    private val onlinePurchaseReturns
        get() = items.filter { it.isSelected && !it.needsBankAccount }

    private val paymentOnDeliveryPurchaseReturns
        get() = items.filter { it.isSelected && it.needsBankAccount }

    /**
     * Produces one line per distinct purchase number, in first-seen order, each ending in a
     * newline, and an empty list yields an empty string. Example: numbers A, B, A give "A\nB\n".
     */
    private fun getPurchasesNumberDisplayFormat(purchaseNumbers: List<PurchaseReturnProduct>): String {
        return with(StringBuilder()) {
            purchaseNumbers.map { it.purchaseNumber }.distinct().forEach {
                append(it + "\n")
            }
            toString()
        }
    }

    fun getFilteredSelectedItems(needsBankAccount: Boolean) = items.filter { it.isSelected && it.needsBankAccount == needsBankAccount }

    fun getOnlinePurchasesNumberDisplayFormat() = getPurchasesNumberDisplayFormat(onlinePurchaseReturns)

    fun getPaymentOnDeliveryPurchasesNumberDisplayFormat() = getPurchasesNumberDisplayFormat(paymentOnDeliveryPurchaseReturns)

    fun getSelectedItems() = items.filter { it.isSelected }

    /**
     * Only the summary amount depends on the delivery method, so it is the only total recomputed
     * here.
     */
    fun onDeliveryMethodChanged(deliveryMethod: PurchaseReturnDeliveryMethod) {
        this.deliveryMethod = deliveryMethod
        this.summaryReturnAmount = countSummaryReturnAmount(items, this.deliveryMethod)
    }

    /**
     * Clearing the delivery method first means the summary computed below has no return-cost
     * deduction until a method is chosen again. The item is matched by generatedUiId and only its
     * flag is copied. If nothing matches, the totals are still recomputed from the unchanged list.
     */
    fun onProductsSelectionChanged(product: PurchaseReturnProduct) {
        //remove already selected delivery method (if was selected)
        deliveryMethod = null

        //determine which product was chosen/unchosen and change its status
        items.firstOrNull { it.generatedUiId == product.generatedUiId }?.let {
            it.isSelected = product.isSelected
        }

        returnProductsValue = countReturnProductsValue(items)
        summaryReturnAmount = countSummaryReturnAmount(items, deliveryMethod)
        answearClubAddition = countAnswearClubAddition(items)
        answearClubBurn = countAnswearClubBurn(items)
        paymentOnDeliveryReturnAmount = countPaymentOnDeliveryReturnAmount(items)
        onlinePaymentReturnAmount = countOnlinePaymentReturnAmount(items)
    }

    //true when any selected product has the opposite needsBankAccount value
    fun shouldDisplayPartialRefundValueFor(needsBankAccount: Boolean) =
        if (needsBankAccount) items.any { it.isSelected && !it.needsBankAccount } else items.any { it.isSelected && it.needsBankAccount }

    companion object {
        /**
         * Computes the selected-products sum once and passes it both as the float value and,
         * through the mapper, as its Price. The summary uses no delivery method, so it equals that
         * same sum. The delivery, pickup, account and terms fields keep their null defaults.
         */
        fun withPurchaseReturnProducts(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
            priceMapper: NetworkPriceMapper,
        ) =
            with(countReturnProductsValue(purchaseReturnProducts)) {
                PurchaseReturnModel(
                    this,
                    priceMapper.mapToPrice(this),
                    countSummaryReturnAmount(purchaseReturnProducts, null),
                    priceMapper.mapToPrice(countSummaryReturnAmount(purchaseReturnProducts, null)),
                    countAnswearClubAddition(purchaseReturnProducts),
                    countAnswearClubBurn(purchaseReturnProducts),
                    countPaymentOnDeliveryReturnAmount(purchaseReturnProducts),
                    countOnlinePaymentReturnAmount(purchaseReturnProducts),
                    purchaseReturnProducts,
                )
            }

        /**
         * Sums as Double and converts back to Float. Unselected items are ignored, so an empty
         * selection gives 0.
         */
        private fun countReturnProductsValue(purchaseReturnProducts: List<PurchaseReturnProduct>) =
            purchaseReturnProducts.filter { it.isSelected }
                .sumOf { product -> product.price.amount.toDouble() }.toFloat()

        /**
         * Subtracts the chosen method's return cost from the selected value, and with no method
         * the deduction is 0. Example: selected prices 100 and 50 with a return cost of 15 give
         * 135.
         */
        private fun countSummaryReturnAmount(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
            deliveryMethod: PurchaseReturnDeliveryMethod?,
        ) =
            countReturnProductsValue(purchaseReturnProducts) - (deliveryMethod?.returnCost?.amount ?: 0f)

        private fun countAnswearClubAddition(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
        ) = purchaseReturnProducts.filter { it.isSelected }.sumOf { it.answearClubAddition }

        private fun countAnswearClubBurn(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
        ) = purchaseReturnProducts.filter { it.isSelected }.sumOf { it.answearClubBurn }

        /**
         * This and the online variant split the selected items by needsBankAccount. Together they
         * add up to returnProductsValue, apart from float rounding.
         */
        private fun countPaymentOnDeliveryReturnAmount(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
        ) =
            purchaseReturnProducts.filter { it.isSelected && it.needsBankAccount }
                .sumOf { it.price.amount.toDouble() }.toFloat()

        private fun countOnlinePaymentReturnAmount(
            purchaseReturnProducts: List<PurchaseReturnProduct>,
        ) =
            purchaseReturnProducts.filter { it.isSelected && !it.needsBankAccount }
                .sumOf { it.price.amount.toDouble() }.toFloat()
    }
}
