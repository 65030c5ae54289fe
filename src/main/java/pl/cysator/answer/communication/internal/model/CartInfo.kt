package pl.cysator.answer.communication.internal.model

/**
 * A cart as the server returned it after a change, with the server's message about the change.
 */
class CartInfo(
    val cart: Cart,
    val message: String?
)
