/*
 * Turns one JSON element into UserPaymentMethods: the full list of payment methods plus the one
 * currently selected. The list and the selected id both come from helpers inherited from
 * BasePaymentMethodDeserializer, and the selection is resolved against the list.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import pl.cysator.answer.communication.internal.model.UserPaymentMethods
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.url.UrlGenerator

class UserPaymentMethodsDeserializer(
    networkPriceMapper: NetworkPriceMapper,
    urlGenerator: UrlGenerator
) : BasePaymentMethodDeserializer<UserPaymentMethods>(networkPriceMapper, urlGenerator) {

    override fun deserialize(json: JsonElement,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): UserPaymentMethods {

        val methods = deserializePaymentMethods(json)
        val methodId = deserializeSelectedMethodId(json)
        // The first method with a matching id is taken, so a duplicate id resolves to the earlier
        // entry; with no match the selection is null.
        val method = methods.firstOrNull { it.id == methodId }

        return UserPaymentMethods(methods, method)
    }
}
