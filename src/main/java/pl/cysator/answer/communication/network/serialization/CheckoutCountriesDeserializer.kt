/*
 * Builds the list of selectable delivery countries from a form-schema response. Country codes come
 * from schema.properties.country.enum and display names from the parallel enum_titles array,
 * matched by position. Each code also yields a flag image URL. The preselected country is the one
 * whose code equals initialValues.country, and the recommended list holds only the entry coded
 * "PL".
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.lang.reflect.Type

class CheckoutCountriesDeserializer(
    private val urlGenerator: UrlGenerator
) : JsonDeserializer<CheckoutDeliveryCountries> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CheckoutDeliveryCountries {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val countriesJsonObject = json.asJsonObject
            .getAsJsonObject("schema")
            .getAsJsonObject("properties")
            .getAsJsonObject("country")

        // Gson's getAsJsonArray returns null for a missing member, so an absent code list becomes
        // empty and yields no countries.
        val countriesJsonArray = countriesJsonObject.getAsJsonArray("enum") ?: JsonArray()
        val countriesTitlesJsonArray = countriesJsonObject.getAsJsonArray("enum_titles") ?: JsonArray()

        val countries = buildList(capacity = 10) {
            // Names pair with codes by index: enum ["PL","DE"] with titles ["Poland","Germany"]
            // gives PL→Poland and DE→Germany.
            countriesJsonArray.forEachIndexed { index, jsonElement ->
                add(
                    AddressCountry(
                        id = jsonElement.asString,
                        name = countriesTitlesJsonArray[index].asString,
                        flagImageUrl = urlGenerator.createFlagImageUrl(jsonElement.asString)
                    )
                )
            }
        }

        val initialCountryId = parseInitialCountry(json)
        // With no initial value, or a code absent from the list, nothing is preselected.
        val selectedCountry = countries.firstOrNull { it.id == initialCountryId }
        val recommendedCountries = countries.filter { it.id == "PL" }

        return CheckoutDeliveryCountries(countries, selectedCountry, recommendedCountries)
    }

    private fun parseInitialCountry(json: JsonElement): String? {
        return when {
            !json.isJsonObject -> null
            else -> {
                // initialValues must exist; only its country entry may be missing.
                json.asJsonObject
                    .getAsJsonObject("initialValues")
                    .getStringOrNull("country")
            }
        }
    }

    companion object
}
