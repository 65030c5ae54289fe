/*
 * Kinds of menu entries, from root categories to raw addresses.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class MenuCategoryUrlType {
    ROOT_CATEGORY,
    BASE_ITEM,
    CATEGORY_ITEM,
    RAW_URL_ITEM,
    RECOMMENDED_SECTION_ITEM
}
