/*
 * Maps an outfit from the network into an OutfitLink, building its image address through the
 * UrlGenerator.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.communication.network.url.UrlGenerator

/**
 * An outfit in a list or a slider.
 */
class OutfitAPI(
    val id: Int,
    val code: String,
    val name: String,
    val productsCount: Int,
    val image: VersionedMediaAPI?,
    val promotionName: String?
) {
    /**
     * Without an image, imageUrl is null and imageName is empty; with one, the URL is built in
     * MEDIUM size from the image's name and version.
     */
    fun toOutfitLink(urlGenerator: UrlGenerator) = OutfitLink(
        id = id,
        code = code,
        name = name,
        productsCount = productsCount,
        imageUrl = image?.let { urlGenerator.createImageUrl(it.name, it.version, UrlGenerator.ImageSize.MEDIUM) },
        imageName = image?.name.orEmpty(),
        promotionName = promotionName
    )
}
