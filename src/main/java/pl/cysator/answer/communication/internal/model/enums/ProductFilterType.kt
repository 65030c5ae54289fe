/*
 * Kinds of product list filters, from yes-no switches to ranges.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class ProductFilterType {
    BOOLEAN,
    SINGLE_CHOICE,
    MULTI_CHOICE,
    COLOR,
    RANGE
}
