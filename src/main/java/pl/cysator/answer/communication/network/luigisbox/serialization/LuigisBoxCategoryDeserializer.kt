/*
 * Builds a category from a hit's attributes and turns its hierarchy into a breadcrumb list whose
 * last entry is the category's own title in bl tags, with em highlight tags rewritten to hl.
 */
package pl.cysator.answer.communication.network.luigisbox.serialization

import com.google.gson.JsonObject
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxCategory

internal class LuigisBoxCategoryDeserializer : LuigisBoxBaseDeserializer<LuigisBoxCategory>() {

    override fun deserializeWithAttributes(attributes: JsonObject): LuigisBoxCategory? {
        val text = getElementFromAttributes(attributes, "title")?.asString.orEmpty()
        val titleUntouched = getElementFromAttributes(attributes, "title.untouched")?.asString
        val slug = getElementFromAttributes(attributes, "slug")?.asString.orEmpty()
        val url = getElementFromAttributes(attributes, "original_url")?.asString.orEmpty()

        val breadcrumbs = mutableListOf<String>()
        if (attributes.has("hierarchy")) {
            val hierarchy = attributes.getAsJsonArray("hierarchy")
            // The first hierarchy entry is dropped, e.g. ["Root","Men","Shoes"] becomes
            // ["Men","Shoes"].
            breadcrumbs.addAll(hierarchy.drop(1).map { it.asJsonPrimitive.asString })
        }
        if (text.isNotEmpty()) {

            // A hierarchy that already ends with the title loses that entry so the title is not
            // listed twice: ["Men","Shoes"] with title "Shoes" ends as ["Men","<bl>Shoes</bl>"].
            if (breadcrumbs.isNotEmpty() && breadcrumbs.last() == text) {
                breadcrumbs.removeAt(breadcrumbs.lastIndex)
            }
            breadcrumbs.add("<bl>$text</bl>")
        }

        val coloredBreadcrumbs = breadcrumbs.map {
            it.replace("<em>", "<hl>").replace("</em>", "</hl>")
        }

        return LuigisBoxCategory(
                title = titleUntouched ?: text,
                slug = slug,
                url = url,
                hierarchy = coloredBreadcrumbs
        )
    }
}
