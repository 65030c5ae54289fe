/*
 * Request body for the chosen delivery method and optional pickup point.
 */
package pl.cysator.answer.communication.network.model.request

class SaveDeliveryMethodBodyAPI(
    val deliveryMethod: Int,
    val pickupPoint: String? = null
)
