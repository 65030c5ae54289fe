/*
 * The number of points that can be spent on the current cart.
 */
package pl.cysator.answer.communication.network.model

class PointsAvailableForCartResponseAPI(
    val answearClubPointsAvailableToBurnForCart: Int
)
