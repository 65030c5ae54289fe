/*
 * Data class wrapping one personalization consent flag, read-only after construction.
 */
package pl.cysator.answer.communication.internal.model

data class UserMarketingConsent(
    val personalization: Boolean
)
