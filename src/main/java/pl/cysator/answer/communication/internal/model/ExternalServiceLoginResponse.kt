package pl.cysator.answer.communication.internal.model

/**
 * The result of a Facebook or Google login: true when the user still has to register.
 */
class ExternalServiceLoginResponse(
    val registrationRequired: Boolean
)
