/*
 * A sort order carried as a raw string value.
 */
package pl.cysator.answer.communication.internal.model

class ProductUrlSortFilter(
    val value: String
)
