/*
 * A product brand with its id, name, slug and optional logo.
 */
package pl.cysator.answer.communication.network.model

class ProductBrandAPI(
    val id: Long,
    val name: String,
    val slug: String,
    val logo: String?
)
