/*
 * Describes one product variant's price, color, images, categories and stock limit, with helpers
 * for availability, analytics id and category path.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime
import java.util.Locale

open class ProductBaseInfo(
    val id: Int,
    val variationId: Int,
    val slug: String,
    val colorversionId: Int,
    val name: String,
    val pbbCode: String,
    val brand: String,
    val size: String,
    val price: Float,
    val priceRegular: Float,
    val priceModel: ProductPrice,
    val isPriceDiscounted: Boolean,
    val color: ProductColor,
    val frontColor: ProductDetailedColor,
    val mainImageUrls: ImageUrls,
    val categories: List<ProductBaseCategory>,
    val maxQuantity: Int,
    val createdAt: DateTime? = null,
    val frontendId: String,
    var notificationTurnOn: Boolean = false,
    var badges: List<ProductBadge> = listOf()
) {
    fun isAvailable(): Boolean {
        return maxQuantity > 0
    }

    /**
     * Joins product and color codes with a hyphen: AB1 and 02 give AB1-02.
     */
    fun getAnalyticsProductId(): String {
        return "$pbbCode-${color.colorPbbCode}"
    }

    fun getCategoryPath(): String {
        val path = StringBuilder()

        categories.forEach { category ->
            path.append("${category.name}/")
        }

        // Every name gets a trailing slash and the final one is cut: Men, Shoes give Men/Shoes; no
        // categories give an empty string.
        return path.toString().substringBeforeLast("/")
    }

    fun getLowerCaseName(): String {
        return name.lowercase(Locale.getDefault())
    }
}
