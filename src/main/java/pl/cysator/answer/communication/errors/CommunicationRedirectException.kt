/*
 * An exception that carries the checkout step to redirect to, plus an optional communication
 * error.
 */
package pl.cysator.answer.communication.errors

import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.ui.screens.checkout.CheckoutStep

class CommunicationRedirectException(
    val error: CommunicationError?,
    val redirectStep: CheckoutStep,
    message: String,
) : BaseCommunicationException(message)
