/*
 * Turns an error response into a tree of CommunicationErrorContainerAPI. deserialize takes the
 * root's title from "name", then parseContainer walks the object recursively. It reads "errors" as
 * a list of strings with the held Gson and each entry of "children" as a subtree titled by its
 * key. Anything that is not an object reads as null instead of failing.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.cysator.answer.communication.network.model.CommunicationErrorContainerAPI
import java.lang.reflect.Type

/**
 * Reads a form error tree: {"name": form name, "errors": [texts], "children": {field: tree}}.
 * A child keeps the field name as its key title; the root takes "name", or "" without it. A
 * child given as an empty array or null (no errors) becomes null.
 */
class CommunicationErrorContainerDeserializer : JsonDeserializer<CommunicationErrorContainerAPI> {

    /**
     * Only used to turn an errors array into strings; setGson swaps in another instance for later
     * calls.
     */
    private var gson: Gson = Gson()

    fun setGson(gson: Gson) {
        this.gson = gson
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CommunicationErrorContainerAPI? {
        if (!json.isJsonObject) {
            return null
        }
        // Only the root reads "name"; deeper levels take their map key as the title instead.
        val name = json.asJsonObject.get("name")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        return parseContainer(name, json)
    }

    /**
     * Calls itself once per child, so the depth of the result follows the depth of the JSON.
     */
    private fun parseContainer(keyTitle: String, json: JsonElement?): CommunicationErrorContainerAPI? {
        if (json == null || !json.isJsonObject) {
            return null
        }
        val jsonObject = json.asJsonObject
        // Null when absent or not an array, so "no errors given" and an empty list stay different.
        val errors = jsonObject.get("errors")
            ?.takeIf { it.isJsonArray }
            ?.let { gson.fromJson(it, Array<String>::class.java).toList() }
        // For example, {"children": {"email": {"errors": ["bad"]}, "phone": []}} gives email with
        // one error and phone mapped to null.
        val children = jsonObject.get("children")
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.entrySet()
            ?.associate { (key, value) -> key to parseContainer(key, value) }
        // The map can hold those null values; the unchecked cast passes it on as it is.
        @Suppress("UNCHECKED_CAST")
        return CommunicationErrorContainerAPI(
            keyTitle,
            errors,
            children as Map<String, CommunicationErrorContainerAPI>?
        )
    }
}
