/*
 * Request body pairing a product variation id with the e-mail to notify.
 */
package pl.cysator.answer.communication.network.model

class ProductAvailabilityNotificationBodyAPI(
    val productVariation: Int,
    val email: String
)
