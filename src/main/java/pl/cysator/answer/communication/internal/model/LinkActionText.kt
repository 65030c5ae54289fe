package pl.cysator.answer.communication.internal.model

/**
 * A link's text with the address it opens.
 */
class LinkActionText(
    val title: String,
    val actionUrl: String?
)
