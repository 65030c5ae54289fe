package pl.cysator.answer.communication.network.model

/**
 * A product variation: its id and stock state ("IN_STOCK", "LAST", "OUT_OF_STOCK").
 */
class VariationAPI(
    val id: Int,
    val availability: String?
)
