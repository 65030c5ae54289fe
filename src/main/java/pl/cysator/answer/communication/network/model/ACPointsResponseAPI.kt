/*
 * Maps both point totals from the network form to ACPointsResponse, passing them in the same
 * order.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ACPointsResponse

class ACPointsResponseAPI(
    val pointsAvailable: Int,
    val notActivePoints: Int
) {
    fun toAcPointsResponse() = ACPointsResponse(pointsAvailable, notActivePoints)
}
