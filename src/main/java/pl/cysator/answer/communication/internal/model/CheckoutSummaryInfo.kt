/*
 * Checkout summary that combines the cart, delivery info, payment methods, an editable order note
 * and agreement items, with lookups over those agreements.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.CheckoutAgreementType

class CheckoutSummaryInfo(
    val cart: Cart,
    val deliveryInfo: CheckoutSummaryDeliveryInfo,
    val paymentInfo: List<PaymentMethod>,
    var orderAdditionalInfo: String? = null,
    val agreements: List<AgreementItem>,
) {
    /**
     * True when every required agreement is accepted; an empty list also gives true, and optional
     * items never affect the result. For example, one required item that is not accepted gives
     * false.
     */
    fun areAllRequiredAgreementsAccepted(): Boolean =
        agreements.takeIf { it.isNotEmpty() }?.all {
            if (it.isRequired) it.isAccepted else true
        } ?: true

    /**
     * Returns the first agreement of the matching type, or null if there is none.
     */
    fun getSatisfactionSurveyAgreement(): AgreementItem? = this.agreements.firstOrNull {
        it.type == CheckoutAgreementType.SATISFACTION_SURVEY
    }

    fun getTermsAgreement(): AgreementItem? = this.agreements.firstOrNull {
        it.type == CheckoutAgreementType.TERMS
    }

    /**
     * Null when there is no terms agreement or when it has no message.
     */
    fun getTermsInformationObligationMessage() = getTermsAgreement()?.informationObligationMessage
}
