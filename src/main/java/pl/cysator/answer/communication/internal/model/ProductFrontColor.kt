package pl.cysator.answer.communication.internal.model

/**
 * The colour shown for a variation in a list: its name and a hex value.
 */
class ProductFrontColor(
    val id: Long,
    val name: String,
    val hex: String
)
