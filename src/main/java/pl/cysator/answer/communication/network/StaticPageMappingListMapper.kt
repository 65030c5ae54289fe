/*
 * Converts a static page mapping container response using its own list conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.StaticPageMappingContainerResponseAPI

object StaticPageMappingListMapper {

    fun toStaticPageMappingList(it: StaticPageMappingContainerResponseAPI) =
        it.toStaticPageMappingList()
}
