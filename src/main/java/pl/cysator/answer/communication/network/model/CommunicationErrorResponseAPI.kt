/*
 * Reads the error body of an answer and offers its errors in several shapes. Each getter
 * recomputes from errors on every access, so nothing is cached, and when errors is null all four
 * getters return null.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.communication.internal.model.InputFieldType

/**
 * Body of a 3xx/4xx answer. The form errors, when there are any, sit in "errors" as a
 * [CommunicationErrorContainerAPI] tree; the other values are plain texts.
 */
class CommunicationErrorResponseAPI(
    val title: String?,
    val reason: String?,
    val header: String?,
    val message: String?,
    val errors: CommunicationErrorContainerAPI?,
) {
    /**
     * The form's own errors, or the first field's when the form has none. Null when neither has one.
     */
    val communicationError: CommunicationError?
        get() = errors?.toCommunicationError()?.takeIf { it.hasErrors() }

    /**
     * Unlike communicationError, no hasErrors filter is applied here; the container's result is
     * returned as it is.
     */
    val mainCommunicationError: CommunicationError?
        get() = errors?.toMainCommunicationError()

    /**
     * Null unless at least one field of the form has an error.
     */
    val communicationErrorsMap: Map<InputFieldType, CommunicationError>?
        get() = errors?.toErrorsMap()?.takeIf { it.isNotEmpty() }

    /**
     * Keys stay raw strings rather than InputFieldType, and an empty map is returned as it is, not
     * turned into null.
     */
    val communicationDynamicFieldsErrorsMap: Map<String, CommunicationError>?
        get() = errors?.toRawKeysErrorsMap()
}
