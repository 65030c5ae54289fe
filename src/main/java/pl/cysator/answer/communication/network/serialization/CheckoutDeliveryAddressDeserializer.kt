/*
 * Maps a delivery-address JSON object to a CheckoutDeliveryAddress. Each field is read by name
 * with an empty-string fallback, and the country's display name is resolved through
 * ResourceProvider from its code. It ignores the type and context arguments, so
 * CheckoutCompletenessDeserializer calls it directly with nulls.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.cysator.answer.common.extension.getLongOrNull
import pl.cysator.answer.common.extension.getString
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import java.lang.reflect.Type

class CheckoutDeliveryAddressDeserializer(
    private val resourceProvider: ResourceProvider
) : JsonDeserializer<CheckoutDeliveryAddress> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CheckoutDeliveryAddress {
        val jsonObject = json.asJsonObject
        val firstName = jsonObject.getString("firstName", "")!!
        // The last name is stored under the key "surname".
        val lastName = jsonObject.getString("surname", "")!!
        // Unlike most fields, patronymic and region keep the nullable result instead of being
        // forced with !!.
        val patronymic = jsonObject.getString("patronymic", "")
        val company = jsonObject.getString("company", "")!!
        val street = jsonObject.getString("street", "")!!
        val province = jsonObject.getString("region", "")
        val city = jsonObject.getString("city", "")!!
        val countryIso = jsonObject.getString("country", "")!!
        val houseNumber = jsonObject.getString("houseNumber", "")!!
        val apartmentNumber = jsonObject.getString("apartmentNumber", "")!!
        val postalCode = jsonObject.getString("postalCode", "")!!
        val phone = jsonObject.getString("phone", "")!!
        val email = jsonObject.getString("email", "")!!
        // userAddressId is optional and stays null when absent.
        val userAddressId = jsonObject.getLongOrNull("userAddressId")

        return CheckoutDeliveryAddress(
            userAddressId = userAddressId,
            firstName = firstName,
            lastName = lastName,
            patronymic = patronymic,
            street = street,
            region = province,
            city = city,
            canonicalizedCity = if (province != null) city else null,
            countryCode = countryIso,
            countryName = resourceProvider.getCountryName(countryIso),
            houseNumber = houseNumber,
            apartmentNumber = apartmentNumber,
            postalCode = postalCode,
            phone = phone,
            email = email,
            company = company,
        )
    }
}
