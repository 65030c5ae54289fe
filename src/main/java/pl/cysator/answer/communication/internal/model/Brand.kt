/*
 * A brand's name and slug, with an overridable logo path that defaults to null.
 */
package pl.cysator.answer.communication.internal.model

/**
 * A brand by name and slug. Only a premium brand has a logo.
 */
open class Brand(
    val name: String,
    val slug: String
) {
    open val imagePath: String? = null
}
