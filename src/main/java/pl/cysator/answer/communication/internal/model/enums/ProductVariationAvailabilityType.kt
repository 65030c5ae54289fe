/*
 * Stock state of a size; mapLuigisBoxProduct counts any but OUT_OF_STOCK as buyable.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class ProductVariationAvailabilityType {
    IN_STOCK,
    LAST,
    OUT_OF_STOCK
}
