/*
 * Three consent flags; var fields let them change after construction.
 */
package pl.cysator.answer.communication.internal.model

data class UserLegalConsents(
    var analytics: Boolean,
    var personalization: Boolean,
    var ads: Boolean
)
