/*
 * Holds a redirect URL and wraps it unchanged in OrderRepay.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.OrderRepay

class OrderRepayResponseAPI(
    val redirectUrl: String
) {
    fun toOrderRepay() = OrderRepay(redirectUrl)
}
