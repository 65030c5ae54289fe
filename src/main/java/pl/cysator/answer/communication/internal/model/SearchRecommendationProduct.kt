/*
 * Product suggested in search, convertible to the full Product model by filling the fields it
 * lacks with placeholders.
 */
package pl.cysator.answer.communication.internal.model

class SearchRecommendationProduct(
    val id: Int,
    val price: Float,
    val priceRegular: Float,
    val isPriceDiscounted: Boolean,
    val priceModel: ProductPrice,
    val name: String,
    val productUuid: String,
    val imagePath: String,
    val brand: String,
    val pbbCode: String,
    val color: ProductColor,
    val categories: List<String>,
    val url: String?
) {
    fun toProductModel(): Product {
        // One image path fills all three image size slots.
        val imageUrls = ImageUrls(imagePath, imagePath, imagePath)

        // Arguments are positional, in Product's constructor order; absent text becomes empty
        // strings, absent objects null, lists empty, gender UNKNOWN, and each category name
        // becomes a ProductCategory with id -1.
        return Product(
            this.id,
            null,
            this.price,
            this.priceRegular,
            this.isPriceDiscounted,
            false,
            true,
            "",
            this.name,
            ProductGenderType.UNKNOWN,
            "",
            "",
            "",
            "",
            this.productUuid,
            "",
            null,
            this.pbbCode,
            this.color.name,
            this.color,
            listOf(),
            this.categories.map { it -> ProductCategory(-1L, it, 1) },
            listOf(),
            ProductImages(this.imagePath, imageUrls, null, null, null, null),
            null,
            null,
            null,
            listOf(),
            null,
            this.priceModel
        )
    }
}
