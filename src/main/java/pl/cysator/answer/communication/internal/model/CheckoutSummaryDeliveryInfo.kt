/*
 * Delivery part of a checkout summary: the address, an optional saved-address id, the delivery
 * name and cost, an optional pickup point and invoice data, plus derived flags.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutSummaryDeliveryInfo(
    val deliveryAddress: AddressModel,
    val userAddressId: Long?,
    val deliveryName: String,
    val deliveryCost: Float,
    val deliveryPickupPoint: DeliveryMethodPickupPoint?,
    val invoiceData: UserInvoiceData?,
) {
    /**
     * Rebuilt on every read: a null id gives null; otherwise it returns a new UserAddress built
     * from the id, "regular", false and deliveryAddress.
     */
    val userAddress: UserAddress? get() =
        userAddressId?.let { UserAddress(it, "regular", false, deliveryAddress) }

    val isUserAddress get() = userAddressId != null

    val isDeliveryMethodPickupPoint get() = deliveryPickupPoint != null
}
