package pl.cysator.answer.communication.internal.model

/**
 * A server notice: HTML title, background colour ("#RRGGBB") and an optional link.
 */
class AppInfoMessage(
    val title: String,
    val background: String,
    val url: String?
)
