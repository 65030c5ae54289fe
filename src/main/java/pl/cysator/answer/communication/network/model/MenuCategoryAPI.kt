/*
 * Turns a tree of menu categories into MenuCategory objects, converting the URL type strings to
 * enums.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.MenuCategory
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

class MenuCategoryAPI(
    val name: String,
    val url: String?,
    val urlType: String?,
    val optionsUrlType: String?,
    val children: List<MenuCategoryAPI>?
) {
    /**
     * Converts children recursively, so the whole tree is mapped; null children become an empty
     * list.
     */
    fun toMenuCategory(): MenuCategory = MenuCategory(
        name,
        url,
        EnumNetworkConverter.convertToMenuCategoryUrlType(urlType),
        EnumNetworkConverter.convertToMenuCategoryOptionsUrlType(optionsUrlType),
        children.orEmpty().map { it.toMenuCategory() }
    )
}
