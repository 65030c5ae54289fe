/*
 * Turns one address JSON object into an AddressModel through Gson's JsonDeserializer hook. Each
 * field is read by key with an empty-string default. The country value is also passed to the
 * ResourceProvider to get a display name. The remaining model fields are fixed or derived from
 * what was read.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.cysator.answer.common.extension.getString
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.AddressModel
import java.lang.reflect.Type

class AddressDeserializer(
    val resourceProvider: ResourceProvider,
) : JsonDeserializer<AddressModel?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AddressModel {
        // asJsonObject throws when the element is not an object, so an array or primitive fails
        // the whole call instead of yielding a model.
        val jsonObject = json.asJsonObject

        val firstName = jsonObject.getString("firstName", "")!!
        // Only patronymic and region keep the nullable result of getString; every other field is
        // forced non-null with !!, so these two may reach the model as null.
        val patronymic = jsonObject.getString("patronymic", "")
        val surname = jsonObject.getString("surname", "")!!
        val email = jsonObject.getString("email", "")!!
        val street = jsonObject.getString("street", "")!!
        val houseNumber = jsonObject.getString("houseNumber", "")!!
        val apartmentNumber = jsonObject.getString("apartmentNumber", "")!!
        val postalCode = jsonObject.getString("postalCode", "")!!
        val city = jsonObject.getString("city", "")!!
        val country = jsonObject.getString("country", "")!!
        val phone = jsonObject.getString("phone", "")!!
        val company = jsonObject.getString("company", "")!!
        val region = jsonObject.getString("region", "")
        // The raw country value is stored as countryCode and is also the lookup key here;
        // countryName is whatever the provider returns for it.
        val countryName = resourceProvider.getCountryName(country)

        // vatNumber is never read from JSON and is always an empty string; canonicalizedCity is
        // null whenever region is null, e.g. region "X" with city "Y" gives "Y", no region gives
        // null.
        return AddressModel(
            firstName = firstName,
            patronymic = patronymic,
            lastName = surname,
            email = email,
            street = street,
            phone = phone,
            apartmentNumber = apartmentNumber,
            houseNumber = houseNumber,
            postalCode = postalCode,
            city = city,
            countryCode = country,
            countryName = countryName,
            company = company,
            region = region,
            vatNumber = "",
            // the city is used as the canonicalized city whenever a region is present
            canonicalizedCity = region?.let { city },
        )
    }
}
