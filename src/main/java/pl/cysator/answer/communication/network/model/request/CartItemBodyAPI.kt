/*
 * Request body identifying one cart item by its integer id.
 */
package pl.cysator.answer.communication.network.model.request

class CartItemBodyAPI(
    val cartItem: Int
)
