/*
 * Checkout agreement entry with a type and a label; isAccepted and isRequired are mutable and both
 * default to false, and the information message is optional.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.CheckoutAgreementType

class AgreementItem(
    val type: CheckoutAgreementType,
    val label: String,
    val informationObligationMessage: String? = null,
    var isAccepted: Boolean = false,
    var isRequired: Boolean = false,
)
