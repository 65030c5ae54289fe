/*
 * Carries whether an external-service login still needs registration, and maps it into
 * ExternalServiceLoginResponse.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse

class ExternalServiceLoginResponseAPI(
    val registrationRequired: Boolean
) {
    fun toExternalServiceLoginResponse() = ExternalServiceLoginResponse(registrationRequired)
}
