/*
 * Identifiers of three weights of the Euclid typeface: regular, semi-bold and bold.
 */
package pl.cysator.answer.common.typeface

enum class AnswearTypefaceId {
    EUCLID_REGULAR,
    EUCLID_SEMI_BOLD,
    EUCLID_BOLD
}
