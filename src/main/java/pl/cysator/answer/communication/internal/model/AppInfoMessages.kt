package pl.cysator.answer.communication.internal.model

/**
 * Server notices by place of display.
 */
class AppInfoMessages(
    val productList: List<AppInfoMessage>
)
