/*
 * Holds an optional sort filter, which defaults to null.
 */
package pl.cysator.answer.communication.internal.model

internal class ProductUrlFilters(
    val sortFilter: ProductUrlSortFilter? = null
)
