/*
 * Describes one return delivery method as received from the network: its texts, icon, cost,
 * supported package sizes, and whether it is disabled and why. Only the two pickup-date
 * descriptions can be changed.
 */
package pl.cysator.answer.communication.network.model

class PurchaseReturnDeliveryMethodAPI(
    val id: Int,
    val method: String,
    val name: String,
    val description: String?,
    val additionalDescription: String?,
    val iconPath: String?,
    val pickupDate: Boolean,
    val supportedPackageSizes: List<String>,
    var pickupDateDescriptionShort: String? = null,
    var pickupDateDescriptionLong: String? = null,
    val returnCost: Float,
    val disabled : Boolean,
    val disabledInfo: List<String>,
    val group: String
)
