/*
 * Turns an external service login response from the network layer into its internal model through
 * the response's own toExternalServiceLoginResponse conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse
import pl.cysator.answer.communication.network.model.ExternalServiceLoginResponseAPI

private object ExternalServiceLoginMapper : (ExternalServiceLoginResponseAPI) -> ExternalServiceLoginResponse {

    override fun invoke(it: ExternalServiceLoginResponseAPI) = it.toExternalServiceLoginResponse()

}
