/*
 * Converts an external service login response from the API through the response's own
 * toExternalServiceLoginResponse conversion, adding no logic here.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.ExternalServiceLoginResponseAPI

internal object ExternalServiceLoginResponseMapper {

    fun convertToExternalServiceLoginResponse(response: ExternalServiceLoginResponseAPI) = response.toExternalServiceLoginResponse()
}
