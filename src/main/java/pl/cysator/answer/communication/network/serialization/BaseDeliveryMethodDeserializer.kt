/*
 * Shared base for Gson deserializers that read delivery options from a form-schema style response.
 * deserializeDeliveryMethods walks schema.properties.deliveryMethod and zips three parallel arrays
 * into DeliveryMethod models. Along the way, cost goes through NetworkPriceMapper and icon names
 * through UrlGenerator. The two selected-id helpers read the preselected choice from
 * initialValues, and subclasses implement deserialize and pick which helpers to call.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import pl.cysator.answer.common.extension.getBooleanOrNull
import pl.cysator.answer.common.extension.getIntOrNull
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.url.UrlGenerator

abstract class BaseDeliveryMethodDeserializer<T>(
    val networkPriceMapper: NetworkPriceMapper,
    val urlGenerator: UrlGenerator,
) : JsonDeserializer<T> {

    protected fun deserializeDeliveryMethods(json: JsonElement): List<DeliveryMethod> {
        // A non-object root is an error here, whereas the two selected-id helpers below return
        // null for the same input.
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        val methodsJsonElement = json.asJsonObject.getAsJsonObject("schema")
            .getAsJsonObject("properties")
            .getAsJsonObject("deliveryMethod")

        val values = methodsJsonElement.getAsJsonArray("enum")
        val names = methodsJsonElement.getAsJsonArray("enum_titles")
        val configuration = methodsJsonElement.getAsJsonArray("enum_attr")

        // enum, enum_titles and enum_attr are matched by position, so names and enum_attr need at
        // least as many entries as enum; with enum [3, 7] and enum_titles ["Courier", "Locker"],
        // index 1 yields id 7 titled "Locker" built from the second enum_attr entry.
        return values.mapIndexed { index, valuesJsonElement ->
            val deliveryAttr = configuration[index].asJsonObject

            // deliveryCost has no fallback: a missing key makes the lookup null and asFloat then
            // throws, which fails the whole list rather than one entry.
            val cost = deliveryAttr["deliveryCost"].asFloat
            val id = valuesJsonElement.asInt
            val name = names[index].asString
            val type = EnumNetworkConverter.convertToDeliveryMethodType(
                deliveryAttr.getStringOrNull("type")
            )
            val icon = urlGenerator.createSimpleImageUrl(
                deliveryAttr.getStringOrNull("mainIcon")
            )
            val checkedIcon = urlGenerator.createSimpleImageUrl(
                deliveryAttr.getStringOrNull("mapIcon")
            )
            val price = networkPriceMapper.mapToPrice(cost)
            val description = deliveryAttr.getStringOrNull("description")
            val additionalDescription = deliveryAttr.getStringOrNull("additionalDescription")
            val extraInfo = deliveryAttr.getStringOrNull("info")
            val supportedPaymentMethodsInfo = deliveryAttr.getStringOrNull("paymentMethods")
            val disabled = deliveryAttr.getBooleanOrNull("disabled")
            // Absent values fall back to 0 pickup points and a map radius of 5, while disabled
            // stays null when missing.
            val pickupPointCount = deliveryAttr.getIntOrNull("pickupPointCount") ?: 0
            val defaultMapRadiusMeters = deliveryAttr.getIntOrNull("defaultMapRadius") ?: 5
            DeliveryMethod(
                id = id,
                title = name,
                type = type,
                mainIconUrl = icon,
                pickupPointIconUrl = checkedIcon,
                cost = price,
                description = description,
                additionalDescription = additionalDescription,
                additionalInfo = extraInfo,
                paymentMethodsInfo = supportedPaymentMethodsInfo,
                disabled = disabled,
                pickupPointsCount = pickupPointCount,
                defaultMapRadius = defaultMapRadiusMeters,
            )
        }
    }

    protected fun deserializeSelectedMethodId(json: JsonElement): Int? {
        if (!json.isJsonObject) {
            return null
        }

        // The preselected delivery id comes from initialValues, not from the schema section the
        // method list is built from.
        return json.asJsonObject.getAsJsonObject("initialValues")
            .getIntOrNull("deliveryMethod")
    }

    protected fun deserializeSelectedPickupPointId(json: JsonElement): String? {
        if (!json.isJsonObject) {
            return null
        }

        // pickupPoint is read as a string id, unlike deliveryMethod, which is read as an int.
        return json.asJsonObject.getAsJsonObject("initialValues")
            .getStringOrNull("pickupPoint")
    }
}
