/*
 * Describes a card payment method; Gson writes configuration under the JSON key "parameters", next
 * to its tokenizationSpecification.
 */
package pl.cysator.answer.communication.googlepay.model

import com.google.gson.annotations.SerializedName

data class CardPaymentMethod(

    @SerializedName("parameters")
    val configuration: CardPaymentMethodConfiguration,
    val tokenizationSpecification: TokenizationSpecification
) : GooglePayPaymentMethod {

    override val type: String = "CARD"
}
