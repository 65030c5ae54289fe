/*
 * Holds one banner image URL, which may be null.
 */
package pl.cysator.answer.communication.internal.model

data class AnswearClubBanner(
    val imageUrl: String?
)
