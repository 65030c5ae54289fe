/*
 * Gson base deserializer for hits whose fields sit under an "attributes" object: deserialize pulls
 * out that object and hands it to the subclass hook, and getElementFromAttributes reads a field
 * stored either as a single value or as an array.
 */
package pl.cysator.answer.communication.network.luigisbox.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

internal abstract class LuigisBoxBaseDeserializer<T : Any> : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        var result: T? = null
        if (json == null) {
            throw JsonParseException("Element is null")
        }

        val jsonObject = json.asJsonObject
        // Without "attributes" the result stays null instead of an exception being thrown, so
        // callers must handle null.
        jsonObject.getAsJsonObject("attributes")?.let { attributes ->
            result = deserializeWithAttributes(attributes)
        }
        return result
    }

    abstract fun deserializeWithAttributes(attributes: JsonObject): T?

    protected fun getElementFromAttributes(attributes: JsonObject, name: String): JsonPrimitive? = when {
        attributes[name] != null && attributes[name].isJsonPrimitive ->
            attributes[name].asJsonPrimitive
        attributes[name] != null && attributes[name].isJsonArray ->
            attributes[name].asJsonArray.get(0).asJsonPrimitive
        else -> null
    }
}
