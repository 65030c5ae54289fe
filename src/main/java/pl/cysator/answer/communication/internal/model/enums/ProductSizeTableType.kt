/*
 * Kinds of size table a product has: measurements or legacy.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class ProductSizeTableType {
    MEASUREMENT,
    LEGACY
}
