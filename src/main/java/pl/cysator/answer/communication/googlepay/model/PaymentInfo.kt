/*
 * Request body whose version pair Gson writes as "apiVersion" and "apiVersionMinor", alongside
 * allowed payment methods, transaction and merchant data, and a "shippingAddressRequired" flag.
 */
package pl.cysator.answer.communication.googlepay.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("apiVersion")
    val majorApiVersion: Int,

    @SerializedName("apiVersionMinor")
    val minorApiVersion: Int,

    val allowedPaymentMethods: List<GooglePayPaymentMethod>,
    val transactionInfo: TransactionInfo,
    val merchantInfo: MerchantInfo,

    @SerializedName("shippingAddressRequired")
    val isShippingAddressRequired: Boolean = false
)
