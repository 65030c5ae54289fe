/*
 * Converts a place order API response by handing it to the injected NetworkModelMapper.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.PlaceOrderResponseAPI

/**
 * The caller supplies the mapper, so the conversion rules are in NetworkModelMapper, not here.
 */
internal class PlaceOrderResponseMapper(private val modelMapper: NetworkModelMapper) {

    fun convertPlaceOrderResponse(response: PlaceOrderResponseAPI) = modelMapper.mapPlaceOrderResponse(response)
}
