/*
 * A product badge's text, type, colors, transparency and priority as received from the network.
 */
package pl.cysator.answer.communication.network.model

class ProductBadgeAPI(
    val id: Int,
    val type: String,
    val text: String,
    val priority: Int,
    val textColor: String,
    val backgroundColor: String,
    val transparency: Int
)
