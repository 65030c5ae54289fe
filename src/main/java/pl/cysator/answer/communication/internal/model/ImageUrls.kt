/*
 * Holds three URL strings for an image at small, medium and large sizes.
 */
package pl.cysator.answer.communication.internal.model

data class ImageUrls(
    val small: String,
    val medium: String,
    val large: String,
)
