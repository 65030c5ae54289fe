/*
 * Assembles a CheckoutPurchaseScheme from one response object. The whole object goes to
 * FormFieldSchemaDeserializer for the agreements. costDetails is read by a fresh Gson and mapped
 * by NetworkModelMapper, and posId is read as optional text.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.communication.internal.model.CheckoutPurchaseScheme
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.PurchaseCostDetailsAPI
import java.lang.reflect.Type

/**
 * The order placing schema: a form schema of the agreements, with the order's costs in
 * "costDetails" and the card payment point of sale in "posId".
 */
class CheckoutPurchaseSchemeDeserializer(
    private val networkModelMapper: NetworkModelMapper
) : JsonDeserializer<CheckoutPurchaseScheme> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CheckoutPurchaseScheme {
        // Checked first because every step below reads the response as an object.
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }
        // A plain Gson without the app's adapters reads this part. Gson returns null for an absent
        // or JSON null costDetails, which ends the parse with a JsonParseException.
        val costDetails = Gson().fromJson(json.asJsonObject.get("costDetails"), PurchaseCostDetailsAPI::class.java)
            ?: throw JsonParseException("No costDetails")
        // The same type and context are passed on unchanged to the agreements parser.
        return CheckoutPurchaseScheme(
            agreements = FormFieldSchemaDeserializer().deserialize(json, typeOfT, context),
            purchaseCostDetails = networkModelMapper.mapPurchaseCostDetails(costDetails),
            posId = json.asJsonObject.getStringOrNull("posId")
        )
    }
}
