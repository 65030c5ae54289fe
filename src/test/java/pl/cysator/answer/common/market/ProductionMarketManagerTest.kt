/*
 * Exercises ProductionMarketManager with real preferences on the Robolectric application. It
 * covers how the current market is chosen, how changing the market updates the saved locale, the
 * default Locale and listeners, and what each market supports. Changing the market also changes
 * the JVM default locale, so restoreLocale resets it after every test.
 */
package pl.cysator.answer.common.market

import android.content.Context
import android.telephony.TelephonyManager
import android.text.format.DateUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.cysator.answer.common.AnswearPreferencesImp
import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.BankAccountValidationType
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductionMarketManagerTest {

    private val application = RuntimeEnvironment.getApplication()
    private val preferences = AnswearPreferencesImp(application)
    private val manager = ProductionMarketManager(preferences, application)
    /**
     * Captured when the test instance is built, before any test changes it, so restoreLocale can
     * put it back.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    private fun simCountry(code: String) {
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The shadow lets the test choose the SIM country the manager falls back to when no market
        // is saved.
        shadowOf(telephony).setSimCountryIso(code)
    }

    @Test
    fun takesTheSavedMarketElseThePhonesCountryElsePoland() {
        simCountry("cz")
        // With nothing saved, the SIM country decides: cz gives CZECH, ua gives UKRAINE, and an
        // unsupported country such as de falls back to POLAND. None of these counts as a user
        // choice.
        assertEquals(MarketId.CZECH, manager.getCurrentMarket())
        assertFalse(manager.isMarketSelectedByUser())
        simCountry("ua")
        assertEquals(MarketId.UKRAINE, manager.getCurrentMarket())
        simCountry("de")
        assertEquals(MarketId.POLAND, manager.getCurrentMarket())

        // A saved locale overrides the SIM and counts as chosen by the user. An unknown saved code
        // such as xx falls back to POLAND, not to the SIM country.
        preferences.saveSelectedLocale("sk")
        assertEquals(MarketId.SLOVAKIA, manager.getCurrentMarket())
        assertTrue(manager.isMarketSelectedByUser())
        preferences.saveSelectedLocale("xx")
        assertEquals(MarketId.POLAND, manager.getCurrentMarket())
    }

    @Test
    fun changesTheMarketAndTellsTheListeners() {
        val seen = ArrayList<Pair<MarketId, MarketId>>()
        // Records each notified market together with what getCurrentMarket returns at that moment.
        // Matching pairs show that listeners run after the new market is already in place.
        val listener: (MarketId) -> Unit = { seen.add(it to manager.getCurrentMarket()) }
        manager.registerMarketChangedListener(listener)

        manager.setCurrentMarket(MarketId.HUNGARY)
        assertEquals("hu", preferences.getSavedLocale())
        assertEquals("hu", Locale.getDefault().language)
        // xx is unknown and notifies nothing, while ru maps to UKRAINE_RU.
        manager.setCurrentMarketByLocaleCode("xx")
        manager.setCurrentMarketByLocaleCode("ru")
        // After unregistering, the listener misses the CZECH change, but the change still takes
        // effect.
        manager.unregisterMarketChangedListener(listener)
        manager.setCurrentMarket(MarketId.CZECH)

        assertEquals(
            listOf(MarketId.HUNGARY to MarketId.HUNGARY, MarketId.UKRAINE_RU to MarketId.UKRAINE_RU),
            seen
        )
        assertEquals(MarketId.CZECH, manager.getCurrentMarket())
    }

    @Test
    fun cyprusShowsGreekDates() {
        manager.setCurrentMarket(MarketId.CYPRUS)

        assertEquals("cy", preferences.getSavedLocale())
        // Cyprus saves the code cy, yet dates formatted through the system come out in Greek,
        // which is checked by the month name.
        val date = DateUtils.formatDateTime(application, GregorianCalendar(2026, Calendar.DECEMBER, 15).timeInMillis, DateUtils.FORMAT_SHOW_DATE)
        assertTrue(date, date.contains("Δεκεμβρίου"))
    }

    @Test
    fun answersWhatTheCurrentMarketSupports() {
        manager.setCurrentMarket(MarketId.CZECH)
        // Czech uses whole prices, no invoices and regex bank-account checks; Poland uses
        // decimals, invoices and a mask.
        assertFalse(manager.isCurrentMarketUsingDecimalPrices())
        assertFalse(manager.isCurrentMarketSupportingInvoices())
        assertEquals(BankAccountValidationType.REGEX, manager.getCurrentMarketBankAccountValidationType())

        manager.setCurrentMarket(MarketId.POLAND)
        assertTrue(manager.isCurrentMarketUsingDecimalPrices())
        assertTrue(manager.isCurrentMarketSupportingInvoices())
        assertEquals(BankAccountValidationType.MASK, manager.getCurrentMarketBankAccountValidationType())

        // Before any market config arrives, the currency is UNKNOWN and the referral program is
        // off.
        assertEquals(CurrencyId.UNKNOWN, manager.getMarketCurrency())
        assertFalse(manager.isCurrentMarketUsingReferralProgram())
        // After this config is applied, the currency, historical prices and referral program all
        // answer from it.
        manager.updateMarketConfig(
            AppConfig.MarketConfig(
                currencyConfig = AppConfig.CurrencyConfig(CurrencyId.PLN),
                minimalPriceConfig = AppConfig.MinimalPriceConfig(true, false, MinimalPriceDisplayType.FULL),
                showReferralProgram = true,
                showReferralProgramAlert = false
            )
        )
        assertEquals(CurrencyId.PLN, manager.getMarketCurrency())
        assertTrue(manager.isCurrentMarketUsingHistoricalPrices())
        assertTrue(manager.isCurrentMarketUsingReferralProgram())
    }
}
