/*
 * Card options: allowed auth methods and card networks as string lists, plus a billing-address
 * flag Gson names "billingAddressRequired".
 */
package pl.cysator.answer.communication.googlepay.model

import com.google.gson.annotations.SerializedName

data class CardPaymentMethodConfiguration(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,

    @SerializedName("billingAddressRequired")
    val isBillingAddressRequired: Boolean = false
)
