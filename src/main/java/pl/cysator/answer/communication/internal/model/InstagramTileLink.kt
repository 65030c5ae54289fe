/*
 * One Instagram post of a home page slider: author, image and an optional link.
 */
package pl.cysator.answer.communication.internal.model

class InstagramTileLink(
    val username: String,
    val imageUrl: String,
    val actionUrl: String?
) : LinkItem()
