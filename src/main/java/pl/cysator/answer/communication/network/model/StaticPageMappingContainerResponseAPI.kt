/*
 * Turns the slug mapping into a list of StaticPageTypeSlug.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.StaticPageTypeSlug

/**
 * Static page slugs by article type: {"mapping": {"type": "slug", ...}}.
 */
class StaticPageMappingContainerResponseAPI(
    val mapping: Map<String, String>?
) {
    /**
     * A missing mapping yields an empty list; entries come in the map's iteration order.
     */
    fun toStaticPageMappingList() = mapping.orEmpty().map { StaticPageTypeSlug(it.key, it.value) }
}
