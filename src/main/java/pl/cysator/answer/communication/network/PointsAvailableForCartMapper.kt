/*
 * Extracts the club points that may be burned for the cart; the result is nullable, as the Int?
 * type allows.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.PointsAvailableForCartResponseAPI

private object PointsAvailableForCartMapper: (PointsAvailableForCartResponseAPI) -> Int? {

    override fun invoke(it: PointsAvailableForCartResponseAPI) = it.answearClubPointsAvailableToBurnForCart

}
