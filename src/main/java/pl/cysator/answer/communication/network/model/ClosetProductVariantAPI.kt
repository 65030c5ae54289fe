/*
 * Network form of one colour version of a closet product, with its sizes, colour data and optional
 * colour image. toClipboardProductVariant maps it into the app model and uses the given
 * UrlGenerator to build the image link.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ClipboardProductVariation
import pl.cysator.answer.communication.network.url.UrlGenerator

internal class ClosetProductVariantAPI(
        val id: Int,
        val code: String,
        val sizes: List<VariantSizeAPI>,
        val colorImage: VersionedMediaAPI?,
        val color: ColorAPI,
        val frontColor: FrontColorAPI
) {
    /**
     * When colorImage is null the variation gets a null image URL; otherwise a SMALL image URL is
     * built from its name and version. Sizes are mapped in their list order, and an empty list
     * gives no sizes.
     */
    fun toClipboardProductVariant(urlGenerator: UrlGenerator) = ClipboardProductVariation(
            id,
            code,
            colorImage?.let { urlGenerator.createImageUrl(it.name, it.version, UrlGenerator.ImageSize.SMALL) },
            color.toProductColor(),
            frontColor.toFrontColor(),
            sizes.map { it.toSize() }
    )
}
