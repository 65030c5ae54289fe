/*
 * Converts a cart network response into the internal Cart model by delegating to the injected
 * NetworkModelMapper, with no logic of its own.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.CartResponseAPI

class CartMapper(
    private val mapper: NetworkModelMapper
) {

    fun mapCart(response: CartResponseAPI): Cart = mapper.mapCartResponse(response)
}
