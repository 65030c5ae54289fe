/*
 * Builds a DeliveryMethodPickupPoint from one JSON object without failing on absent or mistyped
 * fields. Two small extensions read a key only when it holds a primitive. Every field then falls
 * back to a default (empty text, 0 or false) when its value is missing. The three service flags
 * come from a nested object that is read the same way.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PickupPointAdditionalInfo
import java.lang.reflect.Type

/**
 * Reads a pickup point: its ids, name, type, position, address, phone, description and opening
 * hours, and in "additionalInfo" whether it takes cards ("creditCardPayment"), has a dressing
 * room ("dressingRoom") and is wheelchair accessible ("wheelchairAccessible"). Missing texts are
 * read as empty. Called with null type and context.
 */
class CheckoutPickupPointDeserializer : JsonDeserializer<DeliveryMethodPickupPoint> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): DeliveryMethodPickupPoint {
        // asJsonObject throws IllegalStateException when the element is not an object, so only the
        // top level must have the right shape.
        val point = json.asJsonObject
        // An absent, JSON null or non-object additionalInfo leaves info null, and each flag below
        // then falls back to false.
        val info = point.get("additionalInfo")?.takeIf { it.isJsonObject }?.asJsonObject
        // A missing id, latitude or longitude reads as 0, the same as a real 0. phone alone stays
        // null when missing instead of becoming empty text.
        return DeliveryMethodPickupPoint(
            id = point.primitive("id")?.asInt ?: 0,
            vendorId = point.text("vendorId"),
            name = point.text("name"),
            type = point.text("type"),
            latitude = point.primitive("latitude")?.asFloat ?: 0f,
            longitude = point.primitive("longitude")?.asFloat ?: 0f,
            country = point.text("country"),
            state = point.text("state"),
            city = point.text("city"),
            street = point.text("street"),
            houseNumber = point.text("houseNumber"),
            apartmentNumber = point.text("apartmentNumber"),
            postalCode = point.text("postalCode"),
            phone = point.primitive("phone")?.asString,
            description = point.text("description"),
            openingHours = point.text("openingHours"),
            pickupPointAdditionalInfo = PickupPointAdditionalInfo(
                isCreditCardPaymentAvailable = info?.primitive("creditCardPayment")?.asBoolean ?: false,
                isDressingRoomAvailable = info?.primitive("dressingRoom")?.asBoolean ?: false,
                wheelchairAccessible = info?.primitive("wheelchairAccessible")?.asBoolean ?: false
            )
        )
    }

    /**
     * Gives null for a missing key, JSON null, an array or an object. A primitive of the wrong
     * kind still reaches asInt or asFloat, which throw on non-numeric text.
     */
    private fun JsonObject.primitive(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    /**
     * Numbers and booleans come back as their text, so 12 gives "12".
     */
    private fun JsonObject.text(key: String): String = primitive(key)?.asString.orEmpty()
}
