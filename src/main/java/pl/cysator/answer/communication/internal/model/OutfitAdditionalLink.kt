/*
 * The closing entry of an outfits slider. Its getters expose the button title as text, and the
 * outfit image as imageUrl and imageName, and the title as promotionName, which are the same names
 * OutfitLink uses.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The entry closing an outfits slider: a call to action on the selected outfit's image.
 */
class OutfitAdditionalLink(
    val title: String,
    val buttonTitle: String?,
    val outfitImageUrl: String?,
    val outfitImageName: String?,
    val emailActionUrl: String
) : LinkItem() {
    val text: String? get() = buttonTitle
    val imageUrl: String? get() = outfitImageUrl
    val imageName: String? get() = outfitImageName
    val promotionName: String get() = title
}
