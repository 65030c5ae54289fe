package pl.cysator.answer.communication.internal.model

/**
 * Loyalty club points of the user: the points that can be spent now and the ones not active yet.
 */
data class ACPointsResponse(
    val pointsAvailable: Int,
    val notActivePoints: Int
) {
    /**
     * Every point the user holds, active or not.
     */
    fun getPointsAll(): Int = pointsAvailable + notActivePoints
}
