/*
 * A color's id, name and hex value, copied unchanged into ProductFrontColor.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ProductFrontColor

class FrontColorAPI(
    val id: Long,
    val name: String,
    val hex: String
) {
    fun toFrontColor() = ProductFrontColor(id, name, hex)
}
