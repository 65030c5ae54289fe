/*
 * Orders a product list can be sorted in: newness, price, sale, name.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class ProductSortType {
    NEW_FIRST,
    PRICE_ASC,
    PRICE_DESC,
    SALE_FIRST,
    ALPHABETICAL
}
