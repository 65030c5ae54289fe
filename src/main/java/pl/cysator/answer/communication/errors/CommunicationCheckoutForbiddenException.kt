/*
 * Exception pairing an optional CommunicationError with a message for a forbidden checkout.
 */
package pl.cysator.answer.communication.errors

import pl.cysator.answer.communication.internal.model.CommunicationError

class CommunicationCheckoutForbiddenException(val error: CommunicationError?, message: String) : BaseCommunicationException(message)
