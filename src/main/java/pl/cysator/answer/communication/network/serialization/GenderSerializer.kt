/*
 * Maps MainCategoryType to its API text in both directions through one table, so the texts in it
 * must stay unique.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import java.lang.reflect.Type

/**
 * Writes and reads a main category under the names the API gives the genders: "female", "male",
 * "child" and "home". An unknown name is read as null.
 */
class GenderSerializer : JsonSerializer<MainCategoryType>, JsonDeserializer<MainCategoryType?> {

    /**
     * getValue throws NoSuchElementException for a category missing from names, so every category
     * that is written needs an entry.
     */
    override fun serialize(src: MainCategoryType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(names.getValue(src))

    /**
     * Looks the text up by value: "male" gives HIM, while "kids" matches nothing and gives null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): MainCategoryType? =
        names.entries.firstOrNull { it.value == json.asString }?.key

    companion object {
        private val names = mapOf(
            MainCategoryType.HER to "female",
            MainCategoryType.HIM to "male",
            MainCategoryType.CHILD to "child",
            MainCategoryType.HOME to "home"
        )
    }
}
