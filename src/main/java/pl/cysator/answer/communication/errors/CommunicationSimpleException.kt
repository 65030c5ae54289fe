/*
 * An API error that carries the server's messages as a CommunicationError, next to its text.
 */
package pl.cysator.answer.communication.errors

import pl.cysator.answer.communication.internal.model.CommunicationError

class CommunicationSimpleException(val error: CommunicationError, message: String) : BaseCommunicationException(message)
