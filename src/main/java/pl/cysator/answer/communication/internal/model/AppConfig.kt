/*
 * Immutable configuration tree in which AppConfig nests separate data classes for market, sign-in,
 * checkout, tools and premium settings. Only the checkout billing-address flag is computed; every
 * other value is a plain field with data-class equality and copy.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType

data class AppConfig(
    val minimalVersion: Int,
    val purchaseReturnPDF: String? = null,
    val marketConfig: MarketConfig,
    val signInConfig: SignInConfig,
    val checkoutConfig: CheckoutConfig,
    val toolsConfig: ToolsConfig,
    val premiumProgramConfig: PremiumProgramConfig?
) {
    data class MarketConfig(
        val currencyConfig: CurrencyConfig,
        val secondaryCurrencyConfig: CurrencyConfig? = null,
        val minimalPriceConfig: MinimalPriceConfig,
        val showReferralProgram: Boolean,
        val showReferralProgramAlert: Boolean
    )

    data class CurrencyConfig(
        val currency: CurrencyId
    )

    data class MinimalPriceConfig(
        val showMinimalPrice: Boolean,
        val showPercentageAndPriceColor: Boolean,
        val displayType: MinimalPriceDisplayType
    )

    data class SignInConfig(
        val facebookAvailable: Boolean,
        val googleAvailable: Boolean
    )

    data class ToolsConfig(
        val mpulseEnabled: Boolean,
        val qrCodeEnabled: Boolean,
        val consentMode: ConsentModeConfig
    )

    data class ConsentModeConfig(
        val consentFormEnabled: Boolean,
        val consentFormAccountEnabled: Boolean,
        val analyticsEnabled: Boolean,
    )

    data class CheckoutConfig(
        val hasAbroadDelivery: Boolean,
        val isInvoiceEnabled: Boolean,
        val isSalesDocumentEnabled: Boolean,
        val discountsOnInvoiceEnabled: Boolean,
    ) {
        /**
         * Computed on each read and kept out of the constructor, so equals and copy ignore it.
         * With invoice false and sales document true it gives true; with both false it gives
         * false.
         */
        val isAnyBillingAddressEnabled: Boolean
            get() = isInvoiceEnabled || isSalesDocumentEnabled
    }

    data class PremiumProgram(
        val threshold: Int,
        val discount: String
    )

    /**
     * All three tiers are required whenever the premium config itself is present.
     */
    data class PremiumProgramConfig(
        val silver: PremiumProgram,
        val gold: PremiumProgram,
        val platinum: PremiumProgram,
    )
}
