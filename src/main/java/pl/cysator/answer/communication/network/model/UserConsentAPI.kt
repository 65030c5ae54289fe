/*
 * Carries the user's personalization consent flag as received from the network.
 */
package pl.cysator.answer.communication.network.model

data class UserConsentAPI(
    val personalization: Boolean,
)
