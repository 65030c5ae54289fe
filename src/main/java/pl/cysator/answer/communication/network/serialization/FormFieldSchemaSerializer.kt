/*
 * Serializes the input map into one nested object, walking each key's path and creating the
 * intermediate objects on the way.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import java.lang.reflect.Type

/**
 * Writes a filled form as the JSON object the form endpoints read: each input's dotted path
 * becomes nested objects, so "email." gives {"email": value} and "address.street." gives
 * {"address": {"street": value}}. Values go through the context, so dates use the API format.
 */
class FormFieldSchemaSerializer : JsonSerializer<FormFieldInputsContainer> {

    override fun serialize(
        src: FormFieldInputsContainer,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val root = JsonObject()
        // Empty segments are dropped, so a trailing or doubled dot adds no level;
        // "address.street." gives [address, street].
        src.formFieldsInput.forEach { input ->
            val path = input.key.split(".").filter { it.isNotEmpty() }
            // A key made only of dots has no path and is skipped.
            if (path.isEmpty()) return@forEach
            var parent = root
            // Reuses an object made by an earlier input with the same prefix. A non-object value
            // at that key is replaced by a new object.
            path.dropLast(1).forEach { key ->
                parent = parent.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
                    ?: JsonObject().also { parent.add(key, it) }
            }
            // A null input is written as JSON null. When two inputs end at the same path, the
            // later one wins.
            parent.add(path.last(), input.input?.let { context.serialize(it) } ?: JsonNull.INSTANCE)
        }
        return root
    }
}
