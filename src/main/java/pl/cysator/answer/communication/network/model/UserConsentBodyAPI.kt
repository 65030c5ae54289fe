/*
 * Request body that sends the user's personalization consent choice.
 */
package pl.cysator.answer.communication.network.model

data class UserConsentBodyAPI(
    val personalization: Boolean,
)
