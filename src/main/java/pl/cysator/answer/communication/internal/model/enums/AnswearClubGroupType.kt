/*
 * Three constants, SILVER, GOLD and PLATINUM, with no fields or behavior.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class AnswearClubGroupType {
    SILVER,
    GOLD,
    PLATINUM
}
