/*
 * Request body saving the checkout's delivery country as a string.
 */
package pl.cysator.answer.communication.network.model.request

class SaveCheckoutDeliveryCountryBodyAPI(
    val country: String
)
