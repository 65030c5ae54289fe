/*
 * Exception holding an optional overall error plus per-field errors keyed by InputFieldType, with
 * lookups that turn them into display messages.
 */
package pl.cysator.answer.communication.errors

import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.communication.internal.model.InputFieldType

class CommunicationFormInputException(val error: CommunicationError?, val childrenErrors: Map<InputFieldType, CommunicationError>, message: String) :
    BaseCommunicationException(message) {
    fun getFieldErrorMessage(field: InputFieldType): String? =
        childrenErrors[field]?.errorMessage

    /**
     * Field errors win over the overall error. With several, the first in map iteration order is
     * used, and if its message is null, null is returned with no fallback.
     */
    fun getFirstErrorMessage(): String? {
        return if (childrenErrors.isNotEmpty()) {
            childrenErrors.values.firstOrNull()?.errorMessage
        } else {
            error?.errorMessage
        }
    }
}
