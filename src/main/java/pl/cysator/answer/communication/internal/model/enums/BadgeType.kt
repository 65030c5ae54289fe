/*
 * Kinds of product badges read in mapProduct, plus UNKNOWN.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class BadgeType {
    PERCENTAGE,
    PERMANENT,
    TEMPORARY,
    UNKNOWN
}
