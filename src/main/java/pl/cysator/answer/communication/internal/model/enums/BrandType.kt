/*
 * Audience groups a brand can belong to: men, women, children, home.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class BrandType {
    MEN,
    WOMAN,
    CHILD,
    HOME
}
