/*
 * Shared base for Gson deserializers that read payment data from a form-schema style response.
 * deserializePaymentMethods zips the parallel enum, enum_titles and enum_attr arrays under
 * schema.properties.paymentMethod.items into PaymentMethod models. Cost is mapped through
 * NetworkPriceMapper and the icon through UrlGenerator. The other helpers read the amount to pay,
 * gift cards and the preselected method ids. Every helper rejects a non-object root with
 * JsonParseException, and subclasses implement deserialize and choose which helpers to combine.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import pl.cysator.answer.common.extension.getBoolean
import pl.cysator.answer.common.extension.getDoubleOrNull
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.url.UrlGenerator

abstract class BasePaymentMethodDeserializer<T>(
    val networkPriceMapper: NetworkPriceMapper,
    val urlGenerator: UrlGenerator,
) : JsonDeserializer<T> {

    protected fun deserializeAmountToPay(json: JsonElement): Double {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val initialValuesElement = json.asJsonObject
        // toPayAmount is read from the root object itself, not from initialValues, and the amount
        // is 0.0 whenever getDoubleOrNull gives null.
        return initialValuesElement.getDoubleOrNull("toPayAmount") ?: 0.0
    }

    protected fun deserializeGiftCards(json: JsonElement): List<GiftCard> {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val giftCardsJsonArray = json.asJsonObject.getAsJsonObject("initialValues")
            .getAsJsonArray("giftCards")

        // Each array element must be an object or asJsonObject throws; a fresh
        // GiftCardDeserializer is built per card, and any card it returns null for is dropped.
        return giftCardsJsonArray.map { it.asJsonObject }.mapNotNull {
            GiftCardDeserializer().deserialize(it, null, null)
        }
    }

    protected fun deserializePaymentMethods(json: JsonElement): List<PaymentMethod> {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val methodsJsonElement = json.asJsonObject
            .getAsJsonObject("schema")
            .getAsJsonObject("properties")
            .getAsJsonObject("paymentMethod")
            .getAsJsonObject("items")

        val values = methodsJsonElement.getAsJsonArray("enum")
        val names = methodsJsonElement.getAsJsonArray("enum_titles")
        val configuration = methodsJsonElement.getAsJsonArray("enum_attr")

        return values.mapIndexed { index, valuesJsonElement ->
            try {
                val attrJsonObject = configuration[index].asJsonObject
                val costJsonElement = attrJsonObject["cost"]
                // An explicit JSON null cost gives a null price; an absent cost key leaves
                // costJsonElement null, so isJsonNull throws and the catch skips that entry.
                val cost = if (costJsonElement.isJsonNull) null else costJsonElement.asFloat
                val id = valuesJsonElement.asInt
                val name = names[index].asString
                val description = attrJsonObject.getStringOrNull("description")
                val type = EnumNetworkConverter.convertToPaymentMethodType(
                    attrJsonObject.getStringOrNull("type")
                )
                // disabled, additional and freeDelivery all default to false when missing.
                val disabled = attrJsonObject.getBoolean("disabled", false)!!
                val extraInfo = attrJsonObject.getStringOrNull("info")
                val additional = attrJsonObject.getBoolean("additional", false)!!
                val freeDelivery = attrJsonObject.getBoolean("freeDelivery", false)!!
                val price = cost?.let { networkPriceMapper.mapToPrice(it) }
                val icon = urlGenerator.createSimpleImageUrl(
                    attrJsonObject.getStringOrNull("icon")
                )

                // The enum_titles text goes into value and the description goes into name.
                PaymentMethod(
                    id = id,
                    value = name,
                    name = description,
                    type = type,
                    disabled = disabled,
                    extraInfo = extraInfo,
                    additional = additional,
                    freeDelivery = freeDelivery,
                    price = price,
                    icon = icon
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }.filterNotNull()
    }

    protected fun deserializeSelectedMethodId(json: JsonElement): Int? {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val paymentMethodArray: JsonArray? = json.asJsonObject.getAsJsonObject("initialValues")
            .getAsJsonArray("paymentMethod")

        // Only the first preselected id is returned, and an empty or absent paymentMethod array
        // gives null.
        return paymentMethodArray?.firstOrNull()?.asInt
    }

    protected fun deserializeSelectedMethodsIds(json: JsonElement): List<Int> {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val paymentMethodArray = json.asJsonObject.getAsJsonObject("initialValues")
            .getAsJsonArray("paymentMethod")

        // Every preselected id is kept in array order, and each element must be numeric or asInt
        // throws.
        return paymentMethodArray.toList().map { it.asInt }
    }
}
