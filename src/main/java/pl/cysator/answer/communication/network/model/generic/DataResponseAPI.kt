/*
 * Generic wrapper for responses whose payload sits under a data key.
 */
package pl.cysator.answer.communication.network.model.generic

class DataResponseAPI<T>(
    val data: T
)
