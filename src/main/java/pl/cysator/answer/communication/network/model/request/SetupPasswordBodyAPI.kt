/*
 * Request body pairing the new password and its repetition with a token.
 */
package pl.cysator.answer.communication.network.model.request

class SetupPasswordBodyAPI(
    val plainPassword: PlaintextPasswordBodyAPI,
    val token: String
)
