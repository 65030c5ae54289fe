/*
 * Turns a checkout response into a CheckoutCompleteness model. deserialize checks that the root is
 * an object, then hands pieces of its "cart" object to private parsers. The cart itself goes
 * through Gson and NetworkModelMapper. Delivery details are split into method, address and pickup
 * point, with the last two delegated to their own deserializers. Payment methods and the remark
 * are read field by field, while invalid forms come from the root rather than the cart. The
 * parsers share nothing but the injected collaborators, so the order in which deserialize calls
 * them does not affect the result.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import pl.cysator.answer.common.extension.getInt
import pl.cysator.answer.common.extension.getJsonArrayOrNull
import pl.cysator.answer.common.extension.getJsonObjectOrNull
import pl.cysator.answer.common.extension.getString
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.CheckoutCart
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryDetails
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethod
import pl.cysator.answer.communication.internal.model.CheckoutInvalidForm
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.model.CheckoutCartAPI
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.lang.reflect.Type

class CheckoutCompletenessDeserializer(
    private val resourceProvider: ResourceProvider,
    private val networkModelMapper: NetworkModelMapper,
    private val networkPriceMapper: NetworkPriceMapper,
    private val urlGenerator: UrlGenerator
) : JsonDeserializer<CheckoutCompleteness> {
    /**
     * The root must hold a "cart" object: Gson's getAsJsonObject gives null for a missing member,
     * so an absent cart ends in an exception on first use instead of an empty result.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CheckoutCompleteness {
        if (!json.isJsonObject) {
            throw JsonParseException("Response json is not an object")
        }

        // A plain Gson with no registered adapters is built per call, so the cart and the
        // sales-document data are mapped purely by field names.
        val gson = Gson()
        val cartJson = json.asJsonObject.getAsJsonObject("cart")
        val invoiceDataJson = cartJson.getJsonObjectOrNull("invoiceData")
        val salesDocumentDataJson = cartJson.getJsonObjectOrNull("salesDocumentData")

        val cart = parseCart(cartJson, gson)
        val details = parseDeliveryDetails(json)

        val invoiceData = parseInvoiceData(invoiceDataJson)
        // Gson's fromJson returns null for a null element, so a cart without salesDocumentData
        // gives null here.
        val salesDocumentData = gson.fromJson(salesDocumentDataJson, UserSalesDocumentData::class.java)

        // Invoice data takes precedence over sales-document data. A cart carrying both yields the
        // invoice data, and a cart with neither yields a null billing address.
        val billingAddress: UserBillingAddress? = invoiceData ?: salesDocumentData
        val paymentMethods = parsePaymentMethods(json)
        val remark = parseRemark(json)
        val invalidForms = parseInvalidForms(json)

        return CheckoutCompleteness(
            cart,
            details,
            billingAddress,
            paymentMethods,
            remark,
            invalidForms
        )
    }

    private fun parseCart(cartJson: JsonObject, gson: Gson): CheckoutCart {
        val cart = gson.fromJson(cartJson, CheckoutCartAPI::class.java)
        return networkModelMapper.mapCheckoutCart(cart)
    }

    private fun parseDeliveryAddress(json: JsonObject?): CheckoutDeliveryAddress? {
        return json?.let { CheckoutDeliveryAddressDeserializer(resourceProvider).deserialize(it, null, null) }
    }

    private fun parseDeliveryDetails(json: JsonElement): CheckoutDeliveryDetails? {
        val cartJson = json.asJsonObject.getAsJsonObject("cart")
        // A cart without deliveryDetails gives null details. Inside details, each missing part
        // only turns its own field null.
        val deliveryDetailsJson = cartJson.getJsonObjectOrNull("deliveryDetails") ?: return null
        val deliveryMethodJson = deliveryDetailsJson.getJsonObjectOrNull("deliveryMethod")
        val deliveryAddressJson = deliveryDetailsJson.getJsonObjectOrNull("deliveryAddress")
        val pickupPointJson = deliveryDetailsJson.getJsonObjectOrNull("pickupPoint")
        return CheckoutDeliveryDetails(
            deliveryMethod = parseDeliveryMethod(deliveryMethodJson),
            deliveryAddress = parseDeliveryAddress(deliveryAddressJson),
            deliveryPickupPoint = parsePickupPoint(pickupPointJson),
        )
    }

    private fun parseDeliveryMethod(json: JsonObject?): CheckoutDeliveryMethod? {
        return json?.let {
            CheckoutDeliveryMethod(
                name = json.getString("name", "")!!,
                type = EnumNetworkConverter.convertToDeliveryMethodType(json.getStringOrNull("typeEnum")),
                mainIconUrl = urlGenerator.createSimpleImageUrl(json.getStringOrNull("mainIcon")),
                cost = networkPriceMapper.mapToPrice(json.get("deliveryCost").asFloat)
            )
        }
    }

    private fun parsePickupPoint(json: JsonObject?): DeliveryMethodPickupPoint? {
        return json?.let {
            CheckoutPickupPointDeserializer().deserialize(json, null, null)
        }
    }

    /**
     * A missing "invalidForms" array gives an empty list. Every element must be a JSON object, or
     * the cast throws.
     */
    private fun parseInvalidForms(json: JsonElement): List<CheckoutInvalidForm> {
        return (json.asJsonObject.getJsonArrayOrNull("invalidForms") ?: JsonArray())
            .mapNotNull { element ->
                val jsonObject = element as JsonObject
                val formType = EnumNetworkConverter.convertToCheckoutInvalidFormType(jsonObject.getString("formName", "")!!)
                val reasons = getChildrenInvalidFormReasons(jsonObject)
                // Forms of an unknown type are skipped
                formType?.let {
                    CheckoutInvalidForm(
                        type = it,
                        errors = reasons ?: emptyList()
                    )
                }
            }
    }

    /**
     * Only the first child under errors.children is read. For
     * {"errors":{"children":{"street":{"errors":["a","b"]}}}} this returns ["a","b"]. With no
     * children, or a first child lacking an errors array, it returns null. The "errors" object
     * itself must be present.
     */
    private fun getChildrenInvalidFormReasons(jsonObject: JsonObject): List<String>? {
        return jsonObject.getAsJsonObject("errors")
            .getJsonObjectOrNull("children")
            ?.keySet()
            ?.firstOrNull()
            ?.let {
                jsonObject.getAsJsonObject("errors")
                    .getJsonObjectOrNull("children")
                    ?.getJsonObjectOrNull(it)
                    ?.getJsonArrayOrNull("errors")
                    ?.map { element ->
                        element.asString
                    }
            }
    }

    private fun parseInvoiceData(json: JsonObject?): UserInvoiceData? {
        return json?.let { InvoiceDataDeserializer().deserialize(json, null, null) }
    }

    private fun parsePaymentMethods(json: JsonElement): List<PaymentMethod> {
        // cart.paymentMethods is required; a missing array leaves methods null and iterating it
        // throws.
        val methods = json.asJsonObject
            .getAsJsonObject("cart")
            .getAsJsonArray("paymentMethods")

        // The capacity of 10 is only an initial size; every array entry is added, in the array's
        // order.
        return buildList(10) {
            for (method in methods) {
                val jsonObject = method as JsonObject

                add(
                    PaymentMethod(
                        id = jsonObject.getInt("id", -1)!!,
                        name = jsonObject.getString("name", "")!!,
                        description = jsonObject.getString("shortDescriptionForCheckout", "")!!,
                        type = EnumNetworkConverter.convertToPaymentMethodType(jsonObject.getStringOrNull("type")),
                        needsExtraInfo = false,
                        icon = urlGenerator.createSimpleImageUrl(jsonObject.getStringOrNull("icon"))
                    )
                )
            }
        }
    }

    /**
     * The remark comes from the cart object and falls back to the empty default when absent.
     */
    private fun parseRemark(json: JsonElement): String {
        return json.asJsonObject
            .getAsJsonObject("cart")
            .getString("remark", "")!!
    }
}
