/*
 * Request body that pairs a clipboard item id with the product variation id it should change to.
 */
package pl.cysator.answer.communication.network.model

internal class ChangeClipboardItemBodyAPI(
        val clipboardItem: Int,
        val productVariation: Int
)
