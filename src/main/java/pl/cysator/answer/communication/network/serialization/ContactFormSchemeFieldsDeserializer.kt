/*
 * Reads the contact form schema into ContactFormSchemeFieldsAPI. deserialize picks the inquiry
 * topic choice and the phone prefixes from "properties". parseSpinnerField turns a choice into
 * items by walking parallel arrays by index. It calls itself for each nested sub-topic, so the
 * topic tree can be of any depth.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.network.model.ContactFormSchemeFieldsAPI
import pl.cysator.answer.communication.network.model.ContactFormSpinnerFieldAPI
import java.lang.reflect.Type

/**
 * Reads the contact form schema: "properties.inquiryTopic" is a choice with parallel "enum" (ids),
 * "enum_titles" and "enum_attr" arrays, where an item's attributes may hold a "specialType", an
 * "additionalField" with its "title" and a "subTopic" choice of the same shape;
 * "properties.phonePrefix" lists the prefixes in "enum" with the preselected one in "default".
 */
class ContactFormSchemeFieldsDeserializer(
    private val resourceProvider: ResourceProvider
) : JsonDeserializer<ContactFormSchemeFieldsAPI> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ContactFormSchemeFieldsAPI {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }
        // properties and its inquiryTopic object are required; without either, the read ends in an
        // exception. phonePrefix is optional.
        val properties = json.asJsonObject.getAsJsonObject("properties")
        val inquiryTopic = parseSpinnerField(properties.getAsJsonObject("inquiryTopic"))
        val phonePrefix = properties.get("phonePrefix")?.takeIf { it.isJsonObject }?.asJsonObject
        // No phonePrefix or no enum gives an empty list, and in that case default also stays null.
        val prefixes = phonePrefix?.get("enum")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val defaultPrefix = phonePrefix?.get("default")?.takeIf { it.isJsonPrimitive }?.asString

        return ContactFormSchemeFieldsAPI(inquiryTopic, defaultPrefix, prefixes)
    }

    private fun parseSpinnerField(json: JsonObject): ContactFormSpinnerFieldAPI {
        // ids set the item count, and a missing enum gives no items. titles must have at least as
        // many entries as ids, since titles[index] is read for every id.
        val ids = json.getAsJsonArray("enum") ?: JsonArray()
        val titles = json.getAsJsonArray("enum_titles") ?: JsonArray()
        // enum_attr may be absent or shorter than enum; an id past its end gets no attributes.
        val attributes = json.getAsJsonArray("enum_attr")
        // With 3 ids and 2 attribute objects, the third item has no special type, no sub-topic and
        // no additional field title.
        val items = ids.mapIndexed { index, id ->
            val attribute = attributes?.getOrNull(index)?.takeIf { it.isJsonObject }?.asJsonObject
            // A sub-topic has the same enum, enum_titles and enum_attr shape, so the same method
            // parses it. Its title falls back to empty text like the top level.
            ContactFormSpinnerFieldAPI.ItemAPI(
                id = id.asString,
                title = titles[index].asString,
                specialType = attribute?.get("specialType")?.takeIf { it.isJsonPrimitive }?.asString,
                subTopic = attribute?.get("subTopic")?.takeIf { it.isJsonObject }?.let { parseSpinnerField(it.asJsonObject) },
                additionalFieldTitle = attribute?.get("additionalField")?.takeIf { it.isJsonObject }
                    ?.asJsonObject?.get("title")?.asString
            )
        }
        return ContactFormSpinnerFieldAPI(
            title = json.get("title")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
            items = items
        )
    }

    /**
     * Checks only the upper bound, because mapIndexed never gives a negative index.
     */
    private fun JsonArray.getOrNull(index: Int): JsonElement? = if (index < size()) get(index) else null
}
