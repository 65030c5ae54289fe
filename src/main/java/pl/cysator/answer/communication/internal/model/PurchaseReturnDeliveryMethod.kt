/*
 * Data class describing a return delivery method, including its cost as a Price, a disabled flag
 * with its info lines, and the package sizes it supports.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType

/**
 * Only the two pickup date description fields are var and default to null, so they can be filled
 * in after construction, and they still take part in equals and hashCode.
 */
data class PurchaseReturnDeliveryMethod(
    val id: Int,
    val name: String,
    val description: String?,
    val additionalDescription: String?,
    val iconPath: String?,
    val pickupDateAvailable: Boolean,
    val refundDeliveryMethodType: RefundDeliveryMethodType,
    val homePickup: Boolean,
    val supportedPackageSizes: List<String>,
    var pickupDateDescriptionShort: String? = null,
    var pickupDateDescriptionLong: String? = null,
    val returnCost: Price,
    val disabled: Boolean,
    val disabledInfo: List<String>,
    val group: String
)
