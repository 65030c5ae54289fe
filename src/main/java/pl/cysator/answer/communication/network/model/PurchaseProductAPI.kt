/*
 * Describes one purchased product with its identifiers, price, variant details, quantity and
 * image; id, variationId, colorversionCode and slug may be null.
 */
package pl.cysator.answer.communication.network.model

data class PurchaseProductAPI(
    val id: Int?,
    val variationId: Int?,
    val pbbCode: String,
    val ean: String,
    val colorName: String,
    val price: Float,
    val name: String,
    val colorversionCode: String?,
    val brand: String,
    val size: String,
    val quantity: Int,
    val slug: String?,
    val productImages: PurchaseProductImageAPI
)
