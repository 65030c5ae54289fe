/*
 * Which part of the club history to list: current, future or all.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class AnswearClubHistoryFilterType {
    CURRENT,
    FUTURE,
    ALL
}
