/*
 * Outfit record with products, image sets, and an optional description and video; only
 * similarOutfits can be reassigned after construction.
 */
package pl.cysator.answer.communication.internal.model

class OutfitDetails(
    val code: String,
    val name: String,
    val description: String?,
    val slug: String,
    val products: List<Product>,
    val images: List<ImageUrls>,
    val video: String?,
    var similarOutfits: List<OutfitLink>,
)
