/*
 * Menu option targets: newest items, and each audience's main page or brand list.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class MenuCategoryOptionsUrlType {
    LATEST,
    MAIN_PAGE_FEMALE,
    MAIN_PAGE_MALE,
    MAIN_PAGE_CHILD,
    MAIN_PAGE_HOME,
    BRANDS_FEMALE,
    BRANDS_MALE,
    BRANDS_CHILD,
    BRANDS_IN_HOME
}
