/*
 * Wraps user data under the response's user key.
 */
package pl.cysator.answer.communication.network.model

class UserDataLayerResponseAPI(
    val user: UserDataResponseAPI
)
