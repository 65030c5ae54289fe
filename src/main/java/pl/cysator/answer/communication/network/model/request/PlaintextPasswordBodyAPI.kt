package pl.cysator.answer.communication.network.model.request

/**
 * A new password and its repetition.
 */
class PlaintextPasswordBodyAPI(
    val first: String,
    val second: String
)
