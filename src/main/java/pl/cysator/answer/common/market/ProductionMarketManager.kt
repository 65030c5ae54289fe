/*
 * Tracks the shop market the app runs in and applies that market's language to the app resources,
 * the JVM default locale and the PayU payment library. The chosen market is stored only as a saved
 * locale code in preferences. Each current-market query reads that code again; when it matches no
 * market, the query falls back to telephony country detection and then to Poland. Feature flags
 * come either from fixed market lists or from a server market config, which stays null until
 * updateMarketConfig is called. setCurrentMarket saves, applies and then notifies listeners, while
 * init and configuration changes only reapply the saved locale.
 */
package pl.cysator.answer.common.market

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale as LocaleCode
import com.payu.android.front.sdk.payment_library_core.translation.TranslationFactory
import java.util.Locale
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.BankAccountValidationType
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType

internal class ProductionMarketManager(
    private val preferences: AnswearPreferences,
    private val application: Application
) : MarketManager {

    /**
     * Listeners are called in registration order. Removal uses equality, so the same lambda
     * instance that was registered must be passed to unregister.
     */
    private val marketChangedListeners = ArrayList<(MarketId) -> Unit>()

    /**
     * While this is null, the config-backed getters report UNKNOWN, null or false. Changing the
     * market does not clear it.
     */
    private var marketConfig: AppConfig.MarketConfig? = null

    private fun applyMarket(market: MarketId) {
        // Saving comes first so that getCurrentMarket already returns the new market when the
        // listeners run.
        preferences.saveSelectedLocale(market.localeCode)
        val config = application.baseContext.resources.configuration
        applyLocale(market, config)
        notifyMarketChanged(market)
    }

    private fun applyLocale(market: MarketId, newConfig: Configuration) {
        val locale = Locale(market.languageCode)
        val resources = application.baseContext.resources

        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        application.baseContext.createConfigurationContext(newConfig)
        resources.updateConfiguration(newConfig, resources.displayMetrics)

        TranslationFactory.forceTranslation(mapMarketToLocale(market))
    }

    /**
     * Only UKRAINE and CYPRUS force a payment-library language, Ukrainian and Greek. Every other
     * market, UKRAINE_RU included, is left on AUTO.
     */
    private fun mapMarketToLocale(market: MarketId) = when (market) {
        MarketId.UKRAINE -> LocaleCode.UKRAINIAN
        MarketId.CYPRUS -> LocaleCode.GREEK
        else -> LocaleCode.AUTO
    }

    /**
     * Prefers the SIM country ISO and falls back to the network country only on non-CDMA phones.
     * Either value must be exactly two characters long. It is lowercased with Locale.US so the
     * result does not depend on the device locale. Any exception yields null.
     */
    private fun detectCountryCode(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) {
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A code equal to UKRAINE_RU's language code maps straight to UKRAINE_RU. Anything else, null
     * included, is matched against countryCode and gives null when no market matches.
     */
    private fun findMarketByCountryCode(alphaCode: String?): MarketId? =
        if (alphaCode != MarketId.UKRAINE_RU.languageCode) {
            MarketId.values().firstOrNull { it.countryCode == alphaCode }
        } else {
            MarketId.UKRAINE_RU
        }

    private fun findMarketByLocaleCode(code: String): MarketId? =
        MarketId.values().firstOrNull { it.localeCode == code }

    /**
     * Ends at POLAND when detection yields null or a code that no market has.
     */
    private fun getDefaultMarket(): MarketId {
        val countryCode = detectCountryCode(application)
        return findMarketByCountryCode(countryCode) ?: MarketId.POLAND
    }

    private fun notifyMarketChanged(marketId: MarketId) {
        marketChangedListeners.forEach { action -> action(marketId) }
    }

    /**
     * When the saved locale matches no market, detection runs again on every call, because its
     * result is never saved.
     */
    override fun getCurrentMarket(): MarketId =
        findMarketByLocaleCode(preferences.getSavedLocale().orEmpty()) ?: getDefaultMarket()

    override fun getCurrentMarketBankAccountValidationType(): BankAccountValidationType =
        when (getCurrentMarket()) {
            MarketId.CZECH -> BankAccountValidationType.REGEX
            else -> BankAccountValidationType.MASK
        }

    override fun getCurrentMarketMinimalPriceDisplayType() =
        marketConfig?.minimalPriceConfig?.displayType ?: MinimalPriceDisplayType.UNKNOWN

    override fun getMarketAdditionalCurrency(): CurrencyId? =
        marketConfig?.secondaryCurrencyConfig?.currency

    override fun getMarketCurrency(): CurrencyId = marketConfig?.currencyConfig?.currency ?: CurrencyId.UNKNOWN

    /**
     * Acts only after the user has chosen a market, and it reapplies the locale without saving it
     * or notifying listeners. Without a choice, the system language is kept.
     */
    override fun init() {
        if (preferences.getSavedLocale() != null) {
            val market = getCurrentMarket()
            val config = application.baseContext.resources.configuration
            applyLocale(market, config)
        }
    }

    override fun isCurrentMarketSupportingInvoices(): Boolean = listOf(MarketId.POLAND).contains(getCurrentMarket())

    override fun isCurrentMarketSupportingRefunds(): Boolean = listOf(
        MarketId.POLAND,
        MarketId.ROMANIA,
        MarketId.CZECH,
        MarketId.SLOVAKIA,
        MarketId.HUNGARY,
        MarketId.GREECE,
        MarketId.CROATIA,
        MarketId.CYPRUS,
        MarketId.BULGARIA,
        MarketId.SLOVENIA
    ).contains(getCurrentMarket())

    override fun isCurrentMarketSupportingSearchByImage(): Boolean = listOf(
        MarketId.POLAND,
        MarketId.CZECH,
        MarketId.SLOVAKIA,
        MarketId.HUNGARY,
        MarketId.ROMANIA,
        MarketId.BULGARIA,
        MarketId.UKRAINE,
        MarketId.UKRAINE_RU,
        MarketId.GREECE,
        MarketId.CROATIA,
        MarketId.CYPRUS,
        MarketId.SLOVENIA
    ).contains(getCurrentMarket())

    /**
     * Whole-unit pricing: CZECH, HUNGARY and both Ukrainian markets return false, and every other
     * market returns true.
     */
    override fun isCurrentMarketUsingDecimalPrices(): Boolean = !listOf(
        MarketId.CZECH,
        MarketId.HUNGARY,
        MarketId.UKRAINE,
        MarketId.UKRAINE_RU
    ).contains(getCurrentMarket())

    override fun isCurrentMarketUsingHistoricalPrices(): Boolean =
        marketConfig?.minimalPriceConfig?.showMinimalPrice ?: false

    override fun isCurrentMarketUsingOmnibusPercentageAndPriceColor(): Boolean =
        marketConfig?.minimalPriceConfig?.showPercentageAndPriceColor ?: false

    override fun isCurrentMarketUsingReferralProgram(): Boolean =
        marketConfig?.showReferralProgram ?: false

    override fun isCurrentMarketUsingReferralProgramAlert(): Boolean =
        marketConfig?.showReferralProgramAlert ?: false

    override fun isMarketSelectedByUser(): Boolean = preferences.getSavedLocale() != null

    /**
     * Puts the saved market's language onto the incoming configuration so that a system change
     * does not revert the app language. With no user choice it does nothing.
     */
    override fun onAppConfigurationChanged(configuartion: Configuration) {
        if (preferences.getSavedLocale() != null) {
            applyLocale(getCurrentMarket(), configuartion)
        }
    }

    override fun registerMarketChangedListener(listener: (MarketId) -> Unit) {
        marketChangedListeners.add(listener)
    }

    override fun setCurrentMarket(market: MarketId) {
        applyMarket(market)
    }

    override fun setCurrentMarketByLocaleCode(code: String) {
        val market = findMarketByLocaleCode(code)
        // An unknown code is ignored: nothing is saved and listeners are not called.
        market?.let { setCurrentMarket(market) }
    }

    override fun unregisterMarketChangedListener(listener: (MarketId) -> Unit) {
        marketChangedListeners.remove(listener)
    }

    override fun updateMarketConfig(marketConfig: AppConfig.MarketConfig) {
        this.marketConfig = marketConfig
    }
}
