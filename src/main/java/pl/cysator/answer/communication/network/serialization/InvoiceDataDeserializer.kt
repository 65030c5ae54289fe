/*
 * Maps an invoice object field by field into UserInvoiceData, using one helper that reads a key
 * only when it holds a primitive.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import java.lang.reflect.Type

/**
 * Reads the invoice data of a checkout; a missing text field is read as empty, a missing city or
 * region as null.
 */
class InvoiceDataDeserializer : JsonDeserializer<UserInvoiceData> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): UserInvoiceData {
        // A non-object element throws IllegalStateException here.
        val invoice = json.asJsonObject
        return UserInvoiceData(
            company = invoice.string("company").orEmpty(),
            vatNumber = invoice.string("vatNumber").orEmpty(),
            street = invoice.string("street").orEmpty(),
            city = invoice.string("city"),
            houseNumber = invoice.string("houseNumber").orEmpty(),
            apartmentNumber = invoice.string("apartmentNumber").orEmpty(),
            postalCode = invoice.string("postalCode").orEmpty(),
            region = invoice.string("region")
        )
    }

    /**
     * JSON null, objects and arrays count as missing, so they become empty text or, for city and
     * region, null.
     */
    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
