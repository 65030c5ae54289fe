/*
 * Generic wrapper for responses that list their payload under an items key.
 */
package pl.cysator.answer.communication.network.model.generic

class ItemsResponseAPI<T>(
    val items: List<T>
)
