/*
 * Request body listing item ids as plain integers.
 */
package pl.cysator.answer.communication.network.model.request

class ItemsBodyAPI(
    val items: List<Int>
)
