/*
 * Maps a network order repay response to the internal OrderRepay model through its toOrderRepay
 * conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.OrderRepay
import pl.cysator.answer.communication.network.model.OrderRepayResponseAPI

private object OrderRepayMapper: (OrderRepayResponseAPI) -> OrderRepay {

    override fun invoke(it: OrderRepayResponseAPI) = it.toOrderRepay()

}
