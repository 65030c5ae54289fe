/*
 * Cart-check response that is mapped into the app's checkout completeness model.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

class CheckCartResponseAPI(
        val redirectStep: String?,
        val canUseSavedAddress: Boolean
) {
    /**
     * The nullable redirectStep is handed as is to EnumNetworkConverter for the step, and
     * canUseSavedAddress fills havePreviousAddray.
     */
    fun toCheckoutCompleteness() = CheckoutCompleteness(
            step = EnumNetworkConverter.convertToCheckoutStep(redirectStep),
            havePreviousAddray = canUseSavedAddress
    )
}
