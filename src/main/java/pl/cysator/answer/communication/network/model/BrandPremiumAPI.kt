/*
 * Network form of a premium brand, which adds an image path to the base brand name and slug.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.BrandPremium

internal class BrandPremiumAPI(
        name: String,
        slug: String,
        val imagePath: String
) : BrandAPI(name, slug) {
    /**
     * Builds the full image URL by putting a fixed image-host prefix and a slash in front of
     * imagePath, so "logo.png" becomes that prefix followed by "/logo.png".
     */
    fun toBrandPremium() = BrandPremium(name, slug, "https://img2.cdn.example/$imagePath")
}
