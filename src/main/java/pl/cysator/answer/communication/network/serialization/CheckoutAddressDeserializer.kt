/*
 * Builds CheckoutAddressModel from the checkout's address JSON, parsing the delivery address, each
 * user address and the billing data with their own deserializers or with Gson. It then links the
 * delivery address to the user address it names, and marks billing as checked whenever billing
 * data exists.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import java.lang.reflect.Type

/**
 * The checkout's address data: the delivery address chosen ("deliveryAddress", which names the
 * user's address it was taken from in "userAddressId"), the user's addresses ("userAddresses":
 * {id, type, isDefault, address}) and the billing data ("invoiceData" or "salesDocumentData").
 */
class CheckoutAddressDeserializer(
    private val resourceProvider: ResourceProvider
) : JsonDeserializer<CheckoutAddressModel> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CheckoutAddressModel {
        // A root that is not an object is rejected with JsonParseException instead of yielding an
        // empty model.
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }
        val root = json.asJsonObject
        val deliveryAddress = root.obj("deliveryAddress")?.let {
            CheckoutDeliveryAddressDeserializer(resourceProvider).deserialize(it, null, null)
        }
        // A missing or non-array userAddresses gives an empty list; each entry must be an object
        // with a numeric id, or asJsonObject and asLong throw, while type defaults to empty and
        // isDefault to false.
        val userAddresses = root.get("userAddresses")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }
            ?.map { address ->
                UserAddress(
                    id = address.get("id").asLong,
                    type = address.get("type")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty(),
                    isDefault = address.get("isDefault")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
                    addressModel = AddressDeserializer(resourceProvider).deserialize(address.getAsJsonObject("address"), null, null)
                )
            }
            .orEmpty()
        // Invoice data takes precedence: sales document data is read only when invoiceData is
        // missing or is not an object.
        val billingAddress: UserBillingAddress? =
            root.obj("invoiceData")?.let { InvoiceDataDeserializer().deserialize(it, null, null) }
                ?: root.obj("salesDocumentData")?.let { Gson().fromJson(it, UserSalesDocumentData::class.java) }

        // selectedUserAddress is null when there is no delivery address or no id matches; for
        // example, userAddressId 7 with user addresses 3 and 5 selects none.
        return CheckoutAddressModel(
            selectedDeliveryAddress = deliveryAddress,
            selectedUserAddress = userAddresses.firstOrNull { it.id == deliveryAddress?.userAddressId },
            userAddresses = userAddresses,
            selectedBillingAddress = billingAddress,
            isBillingAddressChecked = billingAddress != null
        )
    }

    /**
     * Returns the child only when it is a JSON object, so an absent key, JSON null and primitives
     * all read as null.
     */
    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
}
