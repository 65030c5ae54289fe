/*
 * Reads the checkout's payment methods schema into CheckoutPaymentMethods, using
 * BasePaymentMethodDeserializer's helpers for the methods, the selected ids and the gift cards.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.lang.reflect.Type

/**
 * The checkout's payment methods schema: the methods offered, the ones chosen
 * (initialValues.paymentMethod) and the gift cards added (initialValues.giftCards).
 */
class CheckoutPaymentMethodsDeserializer(
    networkPriceMapper: NetworkPriceMapper,
    urlGenerator: UrlGenerator
) : BasePaymentMethodDeserializer<CheckoutPaymentMethods>(networkPriceMapper, urlGenerator) {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CheckoutPaymentMethods {
        val methods = deserializePaymentMethods(json)
        val selectedIds = deserializeSelectedMethodsIds(json)
        // Selected methods are taken from the parsed methods, so a selected id with no matching
        // method is dropped, and their order follows the method list rather than the selection.
        return CheckoutPaymentMethods(
            methods = methods,
            selectedMethods = methods.filter { it.id in selectedIds },
            giftCards = deserializeGiftCards(json)
        )
    }
}
