/*
 * Request body giving the number of points to spend.
 */
package pl.cysator.answer.communication.network.model.request

class UseACPointsBodyAPI(
    val points: Int
)
