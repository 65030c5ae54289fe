/*
 * One clipboard entry, identified by its product variation id.
 */
package pl.cysator.answer.communication.network.model.request

class ClipboardItemAPI(
    val productVariation: Int
)
