/*
 * Reasons for a communication error the app tells apart; one kind only.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class CommunicationErrorReasonType {
    CHECKOUT_FORBIDDEN
}
