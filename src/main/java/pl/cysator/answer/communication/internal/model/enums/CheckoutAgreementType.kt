package pl.cysator.answer.communication.internal.model.enums

/**
 * Kinds of agreement that can be attached to a checkout.
 */
enum class CheckoutAgreementType {
    TERMS,
    SATISFACTION_SURVEY,
    SEND_AS_GIFT
}
