/*
 * Maps a colour's id, name and code to ProductColor in that order.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ProductColor

class ColorAPI(
    val id: Long,
    val name: String,
    val code: String
) {
    fun toProductColor() = ProductColor(id, name, code)
}
