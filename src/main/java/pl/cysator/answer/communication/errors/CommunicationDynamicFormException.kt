/*
 * Exception pairing an optional overall CommunicationError with per-field errors keyed by
 * field-name strings.
 */
package pl.cysator.answer.communication.errors

import pl.cysator.answer.communication.internal.model.CommunicationError

class CommunicationDynamicFormException(
    val error: CommunicationError?,
    val formErrors: Map<String, CommunicationError>,
    message: String,
) : BaseCommunicationException(message)
