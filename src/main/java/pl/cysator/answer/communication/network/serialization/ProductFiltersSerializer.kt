/*
 * Gson calls serialize with a ProductFiltersAPI and gets one JSON object with a member for each
 * filter that has something chosen, added in list order. Selection and colour filters share one
 * path, while ranges and checkboxes each have their own. A filter of any other type adds nothing.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import pl.cysator.answer.communication.internal.model.ProductBooleanFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilter
import pl.cysator.answer.communication.internal.model.ProductRangeFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.network.model.request.ProductFiltersAPI
import java.lang.reflect.Type

/**
 * Writes the chosen filter values by filter name: the chosen values of a selection filter, the
 * chosen colour values, {"min", "max"} of a range (a missing bound is left out), the value of a
 * checked checkbox. Filters with nothing chosen are left out.
 */
class ProductFiltersSerializer : JsonSerializer<ProductFiltersAPI> {

    /**
     * Example: a selection "size" with "M" chosen and "L" not, a range "price" with selectedMin 50
     * and no max, and an unchecked checkbox give {"size":["M"],"price":{"min":50}}.
     */
    override fun serialize(src: ProductFiltersAPI, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val json = JsonObject()
        // If two filters share a name, only the later one is kept, because JsonObject.add replaces
        // an existing member.
        src.filters.forEach { filter ->
            when (filter) {
                is ProductSelectionFilter -> filter.items.filter { it.selected }
                    .takeIf { it.isNotEmpty() }
                    ?.let { items -> json.add(filter.name, JsonArray().apply { items.forEach { add(it.value) } }) }
                is ProductColorFilter -> filter.items.filter { it.selected }
                    .takeIf { it.isNotEmpty() }
                    ?.let { items -> json.add(filter.name, JsonArray().apply { items.forEach { add(it.value) } }) }
                is ProductRangeFilter -> if (filter.selectedMin != null || filter.selectedMax != null) {
                    // This is reached only when at least one bound is set, so a range is never
                    // written as an empty object.
                    json.add(filter.name, JsonObject().apply {
                        filter.selectedMin?.let { addProperty("min", it) }
                        filter.selectedMax?.let { addProperty("max", it) }
                    })
                }
                is ProductBooleanFilter -> if (filter.selected) {
                    // The filter's own value is written, not true.
                    json.addProperty(filter.name, filter.value)
                }
            }
        }
        return json
    }
}
