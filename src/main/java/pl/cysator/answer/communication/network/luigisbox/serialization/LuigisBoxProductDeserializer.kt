/*
 * Maps one product hit's attributes to a LuigisBoxProduct. Scalar fields are read through
 * getElementFromAttributes, with defaults for missing ones. The category list and the first colour
 * entry are read directly. parseVariations turns the "allVariations" array into sizes, each with
 * an availability level. The title's em highlight tags are rewritten to hl tags, as in the
 * category breadcrumbs.
 */
package pl.cysator.answer.communication.network.luigisbox.serialization

import com.google.gson.JsonObject
import pl.cysator.answer.common.extension.getIntOrNull
import pl.cysator.answer.common.extension.getString
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductSize
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxProduct

internal class LuigisBoxProductDeserializer : LuigisBoxBaseDeserializer<LuigisBoxProduct>() {

    override fun deserializeWithAttributes(attributes: JsonObject): LuigisBoxProduct? {
        // The id arrives as a string and is parsed to Int; when absent it becomes -1.
        val id = getElementFromAttributes(attributes, "id")?.asString?.toInt() ?: -1
        val price = getElementFromAttributes(attributes, "price_amount")?.asFloat ?: 0f
        val priceRegular = getElementFromAttributes(attributes, "priceRegular_amount")?.asFloat ?: 0f
        // Unlike price and priceRegular, which default to 0, priceMinimal and percentageDiscount
        // stay null when absent.
        val priceMinimal = getElementFromAttributes(attributes, "priceMinimal_amount")?.asFloat
        val priceIsDiscounted = getElementFromAttributes(attributes, "priceIsDiscounted")?.asBoolean
                ?: false
        val title = getElementFromAttributes(attributes, "title")?.asString.orEmpty()
        val slug = getElementFromAttributes(attributes, "slug")?.asString.orEmpty()
        val frontendUuid = getElementFromAttributes(attributes, "frontendUuid")?.asString.orEmpty()
        val image = getElementFromAttributes(attributes, "image_link")?.asString.orEmpty()
        val brand = getElementFromAttributes(attributes, "brand")?.asString.orEmpty()
        val pbbCode = getElementFromAttributes(attributes, "pbbCode")?.asString.orEmpty()
        val url = getElementFromAttributes(attributes, "original_url")?.asString
        val percentageDiscount = getElementFromAttributes(attributes, "percentageDiscountValueFromMinimal")?.asFloat
        // A missing flag counts as true here, whereas a missing priceIsDiscounted counts as false.
        val onOfferFor30Days = getElementFromAttributes(attributes, "onOfferFor30Days")?.asBoolean
                ?: true
        val categories = mutableListOf<String>()
        if (attributes.has("category")) {
            val hierarchyArray = attributes.getAsJsonArray("category")
            // Every category entry is kept as a string in its original order; unlike the category
            // hierarchy, none is dropped.
            categories.addAll(hierarchyArray.map { it.asJsonPrimitive.asString })
        }
        // Only the first colorData entry is used, and its id string is parsed into a Long for
        // ProductColor.
        val color = attributes.getAsJsonArray("colorData").get(0).asJsonObject.let {
            val colorId = it.get("id").asString
            val colorName = it.get("name").asString
            val colorCode = it.get("code").asString
            ProductColor(colorId.toLong(), colorName, colorCode)
        }
        val highlightedTitle = title.replace("<em>", "<hl>").replace("</em>", "</hl>")
        val sizes = parseVariations(attributes)
        return LuigisBoxProduct(
                id = id,
                price = price,
                priceRegular = priceRegular,
                priceMinimal = priceMinimal,
                priceIsDiscounted = priceIsDiscounted,
                title = highlightedTitle,
                slug = slug,
                imageUrl = image,
                frontendUuid = frontendUuid,
                brand = brand,
                pbbCode = pbbCode,
                categories = categories,
                color = color,
                variations = sizes,
                url = url,
                percentageDiscount = percentageDiscount,
                onPromotionForLast30Days = onOfferFor30Days
        )
    }

    /**
     * A missing "allVariations" gives an empty list, and entries that are not objects are skipped.
     */
    private fun parseVariations(attributes: JsonObject): List<ProductSize> {
        val sizes = mutableListOf<ProductSize>()
        if (attributes.has("allVariations")) {
            val variations = attributes.getAsJsonArray("allVariations")
                    .filter { it.isJsonObject }
                    .map { it.asJsonObject }
            for (json in variations) {
                val availability = json.getIntOrNull("availability") ?: 0
                // A missing availability counts as 0. Values of 0 or below map to OUT_OF_STOCK,
                // exactly 1 to LAST, and 2 or more to IN_STOCK; e.g. 5 gives IN_STOCK.
                val availabilityType = when {
                    availability <= 0 -> ProductVariationAvailabilityType.OUT_OF_STOCK

                    availability == 1 -> ProductVariationAvailabilityType.LAST

                    else -> ProductVariationAvailabilityType.IN_STOCK
                }
                // "-1" is passed as the default, and -1 is also used when getString returns null,
                // before the string is parsed to Int; the variation's own "id" below is handled
                // the same way and becomes variationId.
                val sizeId = json.getString("sizeId", "-1")?.toInt() ?: -1
                val sizeName = json.getString("sizeName", null) ?: ""
                val productId = json.getString("id", "-1")?.toInt() ?: -1
                val size = ProductSize(
                        id = sizeId,
                        name = sizeName,
                        variationId = productId,
                        availabilityType = availabilityType
                )

                sizes.add(size)
            }
        }
        return sizes
    }
}
