/*
 * Converts a list of network menu categories into internal ones, one for one and in the same
 * order; an empty list gives an empty list.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.MenuCategory
import pl.cysator.answer.communication.network.model.MenuCategoryAPI

private object MenuCategoriesMapper : (List<MenuCategoryAPI>) -> List<MenuCategory> {

    override fun invoke(it: List<MenuCategoryAPI>) = it.map { it.toMenuCategory() }

}
