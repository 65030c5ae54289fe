/*
 * Builds one ProductFilter from a filter object. The shared name, label and group are read first.
 * Then the type text, converted by EnumNetworkConverter, chooses which filter class is filled from
 * the same object. Lookups default missing values to empty text, 0 or false, and a type the
 * converter does not map gives null.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.ProductBooleanFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilterItem
import pl.cysator.answer.communication.internal.model.ProductFilter
import pl.cysator.answer.communication.internal.model.ProductRangeFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilterItem
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import java.lang.reflect.Type

/**
 * Reads one filter of a product list by its "type": SINGLE_CHOICE and MULTIPLE_CHOICE (items of
 * value, valueId, label, selected, productCount, childrenIds, parentId), COLOR (items of value,
 * label, color, selected, productCount), CHECKBOX (value, selected, mutuallyExclusiveGroup,
 * productCount) and RANGE (rangeMin, rangeMax, selectedMin, selectedMax). Every filter has a
 * name, a label and an optional group. A filter of another type is read as null and left out.
 */
class ProductFilterDeserializer(
    private val resourceProvider: ResourceProvider
) : JsonDeserializer<ProductFilter?> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ProductFilter? {
        // A non-object filter is an error, not a null; only an unmapped type gives null.
        if (!json.isJsonObject) {
            throw JsonParseException("Filter json is not an object")
        }
        val filter = json.asJsonObject
        // A missing name or label reads as empty text, while group stays null.
        val name = filter.string("name").orEmpty()
        val label = filter.string("label").orEmpty()
        val group = filter.string("group")

        // type is read twice: here for the converter and again below for multiChoice.
        return when (EnumNetworkConverter.convertToProductFilterType(filter.string("type"))) {
            // Single and multiple choice share ProductSelectionFilter. multiChoice compares the
            // raw text, not the converted type: "MULTIPLE_CHOICE" gives true and "SINGLE_CHOICE"
            // gives false. Item numbers default to 0 when absent, and childrenIds is empty when
            // absent or not an array. parentId stays null when absent or JSON null, and search is
            // off unless searchAvailable is true.
            ProductFilterType.SINGLE_CHOICE,
            ProductFilterType.MULTI_CHOICE -> ProductSelectionFilter(
                name = name,
                label = label,
                group = group,
                multiChoice = filter.string("type") == "MULTIPLE_CHOICE",
                items = filter.items().map { item ->
                    ProductSelectionFilterItem(
                        value = item.string("value").orEmpty(),
                        valueId = item.get("valueId")?.asInt ?: 0,
                        label = item.string("label").orEmpty(),
                        selected = item.get("selected")?.asBoolean ?: false,
                        productCount = item.get("productCount")?.asInt ?: 0,
                        childrenIds = item.get("childrenIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty(),
                        parentId = item.get("parentId")?.takeIf { it.isJsonPrimitive }?.asInt
                    )
                },
                searchAvailable = filter.get("searchAvailable")?.asBoolean ?: false,
                searchHint = filter.string("searchHint")
            )
            // Colour item values are numbers, unlike the text values of choice items; a missing
            // one reads as 0.
            ProductFilterType.COLOR -> ProductColorFilter(
                name = name,
                label = label,
                group = group,
                items = filter.items().map { item ->
                    ProductColorFilterItem(
                        value = item.get("value")?.asInt ?: 0,
                        label = item.string("label").orEmpty(),
                        color = item.string("color").orEmpty(),
                        selected = item.get("selected")?.asBoolean ?: false,
                        productCount = item.get("productCount")?.asInt ?: 0
                    )
                }
            )
            // A missing value defaults to 1, not to 0 as the other numbers do.
            ProductFilterType.BOOLEAN -> ProductBooleanFilter(
                name = name,
                label = label,
                group = group,
                value = filter.get("value")?.asInt ?: 1,
                selected = filter.get("selected")?.asBoolean ?: false,
                mutuallyExclusiveGroup = filter.string("mutuallyExclusiveGroup"),
                productCount = filter.get("productCount")?.asInt ?: 0
            )
            // rangeMin and rangeMax default to 0. selectedMin and selectedMax stay null when
            // absent or JSON null.
            ProductFilterType.RANGE -> ProductRangeFilter(
                name = name,
                label = label,
                group = group,
                rangeMin = filter.get("rangeMin")?.asInt ?: 0,
                rangeMax = filter.get("rangeMax")?.asInt ?: 0,
                selectedMin = filter.get("selectedMin")?.takeIf { it.isJsonPrimitive }?.asInt,
                selectedMax = filter.get("selectedMax")?.takeIf { it.isJsonPrimitive }?.asInt
            )
            // A type the converter does not map gives no filter.
            null -> null
        }
    }

    /**
     * Numbers and booleans come back as text; JSON null, objects and arrays come back as null.
     */
    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Every element of items must be an object, since asJsonObject throws otherwise; absent items
     * give an empty list.
     */
    private fun JsonObject.items() = get("items")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
}
