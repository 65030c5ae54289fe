/*
 * Promotion code shown on a tile, with its visibility and screen position.
 */
package pl.cysator.answer.communication.network.model

class HomepageTilePromotionCodeAPI(
    val show: Boolean,
    val code: String,
    val position: String
)
