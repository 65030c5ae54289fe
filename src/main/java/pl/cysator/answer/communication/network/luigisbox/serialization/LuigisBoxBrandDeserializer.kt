/*
 * Reads four attributes by key through getElementFromAttributes and builds the brand from them; it
 * never returns null, though the signature allows it.
 */
package pl.cysator.answer.communication.network.luigisbox.serialization

import com.google.gson.JsonObject
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxBrand

/**
 * A brand hit: its title, slug, logo (image_link) and address (original_url).
 */
internal class LuigisBoxBrandDeserializer : LuigisBoxBaseDeserializer<LuigisBoxBrand>() {

    override fun deserializeWithAttributes(attributes: JsonObject): LuigisBoxBrand? {
        // A missing title or slug gives an empty string, while a missing image or address stays
        // null; mapSearchRecommendationTopItems makes a plain Brand when the image is null.
        val title = getElementFromAttributes(attributes, "title")?.asString.orEmpty()
        val slug = getElementFromAttributes(attributes, "slug")?.asString.orEmpty()
        val imageUrl = getElementFromAttributes(attributes, "image_link")?.asString
        val url = getElementFromAttributes(attributes, "original_url")?.asString

        return LuigisBoxBrand(
            imageUrl = imageUrl,
            slug = slug,
            title = title,
            url = url
        )
    }
}
