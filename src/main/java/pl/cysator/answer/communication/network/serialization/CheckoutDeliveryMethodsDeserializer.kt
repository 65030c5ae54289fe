/*
 * Builds the delivery-method choice model from a form-schema response. The method list and the
 * selected id come from helpers inherited from BaseDeliveryMethodDeserializer. This class adds the
 * resolved selected method, the current pickup point (via CheckoutPickupPointDeserializer) and the
 * grouping of methods taken from schema.properties.deliveryMethod.groups.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.lang.reflect.Type

class CheckoutDeliveryMethodsDeserializer(
    networkPriceMapper: NetworkPriceMapper,
    urlGenerator: UrlGenerator
) : BaseDeliveryMethodDeserializer<CheckoutDeliveryMethods>(networkPriceMapper, urlGenerator) {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CheckoutDeliveryMethods {
        val deliveryMethods: List<DeliveryMethod> = deserializeDeliveryMethods(json)
        val selectedMethodId: Int? = deserializeSelectedMethodId(json)
        // schema, properties and deliveryMethod must all exist. Only groups may be missing, which
        // gives null groups.
        val deliveryGroups: JsonArray? = json
            .asJsonObject
            .getAsJsonObject("schema")
            .getAsJsonObject("properties")
            .getAsJsonObject("deliveryMethod")
            .getAsJsonArray("groups")
        // Without pickupPointInfo this is null, and no pickup point is returned.
        val pickupPointJson = json
            .asJsonObject
            .getAsJsonObject("pickupPointInfo")

        // Selection needs a known id that matches a method not flagged disabled, and a null
        // disabled flag counts as enabled. For example, selected id 5 pointing at a disabled
        // method 5 gives no selection.
        val selectedMethod = deliveryMethods.firstOrNull { method ->
            selectedMethodId != null && method.id == selectedMethodId && method.disabled != true
        }
        val pickupPoint = parsePickupPoint(pickupPointJson)
        val parsedDeliveryGroups = parseDeliveryGroups(deliveryGroups)

        return CheckoutDeliveryMethods(
            deliveryMethods,
            selectedMethod,
            pickupPoint,
            parsedDeliveryGroups
        )
    }

    private fun parseDeliveryGroups(groups: JsonArray?): List<DeliveryMethodGroup>? {
        // Each group needs a "label" string and an "items" array of integers.
        // {"label":"Couriers","items":[3,7]} becomes title "Couriers" with moduleIds [3,7].
        return groups?.map { jsonGroup ->
            DeliveryMethodGroup(
                title = jsonGroup.asJsonObject.get("label").asString,
                moduleIds = jsonGroup.asJsonObject.get("items").asJsonArray.map { it.asInt }
            )
        }
    }

    private fun parsePickupPoint(json: JsonElement?): DeliveryMethodPickupPoint? {
        return json?.let {
            CheckoutPickupPointDeserializer().deserialize(it, null, null)
        }
    }
}
