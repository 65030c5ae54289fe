/*
 * Kinds of club point history events: a purchase or its return.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class AnswearClubEventType {
    PURCHASE,
    PURCHASE_RETURN
}
