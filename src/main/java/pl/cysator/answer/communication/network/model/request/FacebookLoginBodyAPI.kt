/*
 * Request body carrying a single access token for the login call.
 */
package pl.cysator.answer.communication.network.model.request

class FacebookLoginBodyAPI(
        val accessToken: String
)
