/*
 * Holds the payment tokenization settings that Gson turns into JSON: type defaults to
 * "PAYMENT_GATEWAY", and the nested Gateway is written under the key "parameters".
 */
package pl.cysator.answer.communication.googlepay.model

import com.google.gson.annotations.SerializedName

/**
 * Payment gateway definition.
 */
data class TokenizationSpecification(val type: String = "PAYMENT_GATEWAY",
                                     @SerializedName("parameters") val gateway: Gateway) {

    /**
     * The gateway code is serialized under the key "gateway", while gatewayMerchantId keeps its
     * property name.
     */
    data class Gateway(@SerializedName("gateway") val gatewayCode: String,
                       val gatewayMerchantId: String)
}
