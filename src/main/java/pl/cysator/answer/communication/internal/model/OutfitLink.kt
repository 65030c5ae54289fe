/*
 * One outfit of a slider or list: id, code, name, product count and image.
 */
package pl.cysator.answer.communication.internal.model

class OutfitLink(
    val id: Int,
    val code: String,
    val name: String,
    val productsCount: Int,
    val imageUrl: String?,
    val imageName: String,
    val promotionName: String?
) : LinkItem()
