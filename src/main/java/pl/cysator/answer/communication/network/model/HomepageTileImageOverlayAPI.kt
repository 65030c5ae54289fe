/*
 * Overlay text for a tile image, with its visibility and screen position.
 */
package pl.cysator.answer.communication.network.model

class HomepageTileImageOverlayAPI(
    val show: Boolean,
    val text: String,
    val position: String
)
