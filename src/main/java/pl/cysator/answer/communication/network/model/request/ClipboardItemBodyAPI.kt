package pl.cysator.answer.communication.network.model.request

/**
 * Request body listing clipboard item ids as plain integers.
 */
class ClipboardItemBodyAPI(
    val items: List<Int>
)
