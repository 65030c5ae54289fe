/*
 * Wraps the server's error messages; errorMessage is null and hasErrors is false when the list is
 * empty.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The messages the server gave for one form, field or request. The first one is shown.
 */
class CommunicationError(val errors: List<String>) {

    val errorMessage: String?
        get() = errors.firstOrNull()

    fun hasErrors(): Boolean = errors.isNotEmpty()
}
