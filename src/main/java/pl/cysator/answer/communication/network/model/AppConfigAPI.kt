/*
 * Holds the app configuration payload as nested immutable data classes that Gson fills from JSON,
 * matching each key to a property name unless a SerializedName annotation gives another key.
 * Nullable properties are ones the payload may leave out, so callers must check them before use.
 */
package pl.cysator.answer.communication.network.model

import com.google.gson.annotations.SerializedName

/**
 * The root object; it always carries system, sign-in, checkout and tools sections, while
 * premiumProgram may be null.
 */
data class AppConfigAPI(
    val minimalVersion: Int,
    val purchaseReturnPDF: String?,
    val system: MarketConfigAPI,
    val signIn: SignInAPI,
    val checkout: CheckoutConfigAPI,
    val tools: ToolsAPI,
    val premiumProgram: PremiumProgramConfigAPI?,
) {
    data class ToolsAPI(
        val mpulse: Boolean?,
        val qrCode: Boolean?,
        val consentMode: ConsentConfigAPI,
    )

    data class CheckoutConfigAPI(
        val hasAbroadDelivery: Boolean,
        val invoiceEnabled: Boolean,
        val salesDocumentEnabled: Boolean,
        val discountsOnInvoiceEnabled: Boolean,
    )

    data class SignInAPI(
        val facebook: Boolean,
        val google: Boolean,
    )

    data class MarketConfigAPI(
        val currency: CurrencyConfigAPI,
        val secondaryCurrency: CurrencyConfigAPI? = null,
        val minimalPrice: MinimalPriceConfigAPI,
        val showReferralProgram: Boolean?,
        val showReferralProgramAlert: Boolean?,
    )

    /**
     * The JSON key "show" fills showMinimalPrice; the other properties use their own names as
     * keys.
     */
    data class MinimalPriceConfigAPI(
        @SerializedName("show")
        val showMinimalPrice: Boolean,
        val showPercentageAndPriceColor: Boolean,
        val displayType: String?,
    )

    data class CurrencyConfigAPI(
        val code: String,
    )

    data class ConsentConfigAPI(
        val consentFormEnabled: Boolean,
        val consentFormAccountEnabled: Boolean,
        val analyticsEnabled: Boolean,
    )

    /**
     * Gives each of the three tiers an integer threshold and a discount kept as a string.
     */
    data class PremiumProgramConfigAPI(
        val silver: PremiumProgramAPI,
        val gold: PremiumProgramAPI,
        val platinum: PremiumProgramAPI,
    )

    data class PremiumProgramAPI(
        val threshold: Int,
        val discount: String,
    )
}
