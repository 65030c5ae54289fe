package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.MenuCategoryOptionsUrlType
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryUrlType

/**
 * An entry of the categories menu and its sub-entries. urlType says what url leads to (a
 * category slug, a raw address...); optionsUrlType marks the entries that open a main page, the
 * brands or the newest products of a gender.
 */
class MenuCategory(
    val name: String,
    val url: String?,
    val urlType: MenuCategoryUrlType?,
    val optionsUrlType: MenuCategoryOptionsUrlType?,
    val children: List<MenuCategory>
)
