package pl.cysator.answer.communication.internal.model

/**
 * A titled group of delivery methods, by their ids.
 */
class DeliveryMethodGroup(
    val title: String,
    val moduleIds: List<Int>
)
