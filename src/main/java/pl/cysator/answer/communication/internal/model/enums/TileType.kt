/*
 * Kinds of home page rows, each tile class passing its own to HomepageBaseTile.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class TileType {
    LARGE_TILE,
    MEDIUM_TILE,
    SMALL_TILE,
    SLIDER,
    EXTENDED_SLIDER,
    WIDE_IMAGE,
    OUTFITS,
    INSTAGRAM,
    BRANDS_SLIDER,
    TWO_PHOTOS_SLIDER,
    THREE_PHOTOS_SLIDER,
    UNKNOWN
}
