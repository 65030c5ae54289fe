package pl.cysator.answer.communication.network.model

/**
 * An additional service of a cart (type "send_as_gift", "payment_method_cost") with its gross
 * price.
 */
class AdditionalServiceAPI(
    val type: String,
    val price: Float
)
