/*
 * Request body naming the product variation to add to the cart.
 */
package pl.cysator.answer.communication.network.model.request

class AddToCartBodyAPI(
    val productVariation: Int
)
