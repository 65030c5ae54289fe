/*
 * Converts a network points response into the internal points model by delegating to the
 * response's own toAcPointsResponse conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.network.model.ACPointsResponseAPI

private object AcPointsResponseMapper : (ACPointsResponseAPI) -> ACPointsResponse {

    override fun invoke(it: ACPointsResponseAPI) = it.toAcPointsResponse()

}
