/*
 * The four corners a timer can sit in on a tile.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class SquarePosition {
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM
}
