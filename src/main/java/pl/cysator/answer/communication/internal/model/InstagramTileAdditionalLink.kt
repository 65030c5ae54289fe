/*
 * The closing entry of an Instagram slider; text simply returns the title.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The entry closing an Instagram slider, leading to more posts.
 */
class InstagramTileAdditionalLink(
    val title: String,
    val imageUrl: String,
    val actionUrl: String?
) : LinkItem() {
    val text: String get() = title
}
