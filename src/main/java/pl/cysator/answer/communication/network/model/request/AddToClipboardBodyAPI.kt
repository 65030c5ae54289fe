/*
 * Request body listing the product variations to add to the clipboard.
 */
package pl.cysator.answer.communication.network.model.request

class AddToClipboardBodyAPI(
    val products: List<ClipboardItemAPI>
)
