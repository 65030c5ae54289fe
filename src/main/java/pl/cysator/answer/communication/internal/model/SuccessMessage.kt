package pl.cysator.answer.communication.internal.model

/**
 * The server's confirmation of a saved form or a done action.
 */
class SuccessMessage(
    val title: String?,
    val message: String
)
