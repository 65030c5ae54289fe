package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.SquarePosition

/**
 * A discount code printed on a tile, and the corner it sits in.
 */
class DiscountCodeTileConfig(
    val code: String,
    val codePosition: SquarePosition
)
