/*
 * Builds a GiftCard from a response object. It returns null rather than failing when the element
 * is not an object or has no number.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.GiftCardValidationInfo
import java.lang.reflect.Type

/**
 * Reads a gift card: {"giftCardNumber", "valueLeft", "value", "expiresAt", "canBeUsedToPay"}.
 * Without a number there is no card (null); the validation info is there when "value" is.
 */
class GiftCardDeserializer : JsonDeserializer<GiftCard?> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): GiftCard? {
        if (!json.isJsonObject) return null
        val card = json.asJsonObject
        val number = card.primitive("giftCardNumber")?.asString ?: return null
        // A missing expiresAt reads as empty text, and a missing canBeUsedToPay reads as false.
        val validationInfo = card.primitive("value")?.let { value ->
            GiftCardValidationInfo(
                value = value.asDouble,
                expiresAt = card.primitive("expiresAt")?.asString.orEmpty(),
                canBeUsedToPay = card.primitive("canBeUsedToPay")?.asBoolean ?: false
            )
        }
        // valueLeft falls back to value, then to 0.0. {"giftCardNumber": "1", "value": 50} gives
        // 50.0, and a number alone gives 0.0.
        return GiftCard(
            giftCardNumber = number,
            valueLeft = card.primitive("valueLeft")?.asDouble ?: validationInfo?.value ?: 0.0,
            validationInfo = validationInfo
        )
    }

    /**
     * Skips JSON null, arrays and objects, so they count as missing.
     */
    private fun JsonObject.primitive(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
}
