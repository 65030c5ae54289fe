/*
 * Request body passing an external service's access token for login.
 */
package pl.cysator.answer.communication.network.model.request

class ExternalServiceLoginBodyAPI(
    val accessToken: String
)
