/*
 * A category given by its numeric id and its name.
 */
package pl.cysator.answer.communication.internal.model

class ProductBaseCategory(
    val id: Long,
    val name: String
)
