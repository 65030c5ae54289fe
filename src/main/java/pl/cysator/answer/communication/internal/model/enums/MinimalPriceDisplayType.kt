/*
 * How the minimal price is shown, read in mapApplicationConfig; UNKNOWN besides.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class MinimalPriceDisplayType {
    FULL,
    DEDICATED_SIMPLE,
    UNKNOWN
}
