package pl.cysator.answer.communication.internal.model

/**
 * Where to pay an unpaid order again.
 */
class OrderRepay(
    val redirectUrl: String
)
