/*
 * Pairs a discount code with a black or white display style.
 */
package pl.cysator.answer.communication.internal.model

data class DiscountCodeConfig(
    val code: String,
    val style: Style,
) {
    enum class Style {
        BLACK,
        WHITE,
    }
}
