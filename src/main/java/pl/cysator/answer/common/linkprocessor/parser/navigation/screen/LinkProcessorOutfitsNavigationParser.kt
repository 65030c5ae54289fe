/*
 * Multi-prefix parser for outfit links: an id found in the rest of the path opens one outfit,
 * otherwise a list, filtered by a category when any path is left.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorMultiPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitsItem

/**
 * The outfits: "/outfits" lists them, "/outfits/<category>" lists one category, "/outfits/<name>-<id>"
 * opens one.
 */
internal class LinkProcessorOutfitsNavigationParser : LinkProcessorMultiPrefixBasedNavigationParser() {
    override val pathPrefixes = listOf("/outfits/", "/outfits")

    // "/outfits" counts only as a whole path segment: "/outfits-info" is another page.
    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        path == "/outfits" || path.startsWith("/outfits/")

    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // getIdFromPath is inherited; a non-null id always wins over reading the same path as a
        // category.
        val outfitId = getIdFromPath(path)
        if (outfitId != null) {
            return AppNavigationOutfitDetailsItem(outfitId)
        }
        // trim('/') strips slashes at both ends, so "summer/" gives "summer", while "" or "/"
        // gives an empty string that ifEmpty turns into null.
        return AppNavigationOutfitsItem(path.trim('/').ifEmpty { null })
    }
}
