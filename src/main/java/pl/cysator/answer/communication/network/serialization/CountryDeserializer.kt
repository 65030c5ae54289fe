/*
 * Turns an address form response into AddressFormCountries. It pairs, index by index, the country
 * codes and display names found under schema.properties.country.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.AddressFormCountries
import java.lang.reflect.Type

/**
 * Reads the countries of an address form's schema: codes from "enum" and names from
 * "enum_titles" of schema.properties.country.
 */
class CountryDeserializer : JsonDeserializer<AddressFormCountries> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): AddressFormCountries {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }
        // Each level is required; a missing schema, properties or country object makes the read
        // throw.
        val country = json.asJsonObject
            .getAsJsonObject("schema")
            .getAsJsonObject("properties")
            .getAsJsonObject("country")
        // Codes set the count, and names must be at least as long. For example, enum ["PL", "DE"]
        // with enum_titles ["Poland", "Germany"] gives two countries, and no enum gives none.
        val codes = country.getAsJsonArray("enum") ?: JsonArray()
        val names = country.getAsJsonArray("enum_titles") ?: JsonArray()
        return AddressFormCountries(
            codes.mapIndexed { index, code -> AddressCountry(id = code.asString, name = names[index].asString) }
        )
    }
}
