/*
 * Request body giving the e-mail whose password should be reset.
 */
package pl.cysator.answer.communication.network.model.request

class ResetPasswordBodyAPI(
    val email: String
)
