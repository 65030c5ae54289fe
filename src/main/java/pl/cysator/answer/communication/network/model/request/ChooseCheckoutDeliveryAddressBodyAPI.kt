/*
 * Request body choosing a saved user address by its id for delivery.
 */
package pl.cysator.answer.communication.network.model.request

class ChooseCheckoutDeliveryAddressBodyAPI(
    val userAddress: Long
)
