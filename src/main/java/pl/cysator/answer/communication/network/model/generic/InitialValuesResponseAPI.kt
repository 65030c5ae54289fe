/*
 * Wraps a success flag, numeric status and typed initial-values payload in one response.
 */
package pl.cysator.answer.communication.network.model.generic

class InitialValuesResponseAPI<T>(
        val success: Boolean,
        val status: Int,
        val initialValues: T
)
