/*
 * Checks NetworkPriceMapper, which turns amounts into prices in the main currency and, once
 * configured, adds a second value converted by a rate. The mapper holds the currency config and
 * the rate list as state set by two update calls that may come in either order. A US-locale
 * formatter fixes the decimal point, so the formatted texts are predictable.
 */
package pl.cysator.answer.communication.network.mapper

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.common.formatter.DefaultPriceFormatter
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.CurrencyRate
import pl.cysator.answer.communication.network.model.ProductPriceAPI

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkPriceMapperTest {

    /**
     * JUnit creates a fresh test instance for each test, so every test starts with a mapper that
     * has neither config nor rates.
     */
    private val mapper = NetworkPriceMapper(DefaultPriceFormatter(Locale.US))

    @Test
    fun theSecondCurrencyUsesOnlyTheRateFromTheMainCurrencyWhicheverArrivesFirst() {
        // With no config yet, the currency is UNKNOWN and there is no second value.
        assertEquals(CurrencyId.UNKNOWN, mapper.mapToPrice(10f).currency)
        assertNull(mapper.mapToPrice(10f).additionalValue)

        // Rates before the config, and the reverse pair listed first: it must not be taken.
        mapper.updateCurrencyRates(listOf(CurrencyRate("EUR", "PLN", 4f), CurrencyRate("PLN", "EUR", 0.25f)))
        mapper.updateCurrencyConfig(AppConfig.CurrencyConfig(CurrencyId.PLN), AppConfig.CurrencyConfig(CurrencyId.EUR))

        val price = mapper.mapToPrice(100f)
        assertEquals("100.00 zł", price.formattedPrice)
        assertEquals(25f, price.additionalValue)
        assertEquals("25.00 €", price.additionalFormattedPrice)
        assertEquals(CurrencyId.EUR, price.additionalCurrency)

        // Turning off the second currency leaves its value and text null even though a rate is
        // known.
        val mainOnly = mapper.mapToPrice(100f, includeAdditionalCurrency = false)
        assertNull(mainOnly.additionalValue)
        assertNull(mainOnly.additionalFormattedPrice)
    }

    @Test
    fun wholeAmountsTruncateTheConvertedValue() {
        mapper.updateCurrencyConfig(AppConfig.CurrencyConfig(CurrencyId.PLN), AppConfig.CurrencyConfig(CurrencyId.EUR))
        mapper.updateCurrencyRates(listOf(CurrencyRate("PLN", "EUR", 0.25f)))

        // The whole-amount overload truncates: 99 × 0.25 = 24.75 becomes 24.
        val price = mapper.mapToPrice(99)
        assertEquals(24f, price.additionalValue)
        assertEquals("24.00 €", price.additionalFormattedPrice)
    }

    @Test
    fun theSaleAndLowestPricesOfTheApiCountOnlyWhenThePriceIsMarkedDiscounted() {
        // A null second config leaves prices in the main currency only.
        mapper.updateCurrencyConfig(AppConfig.CurrencyConfig(CurrencyId.PLN), null)

        // Not marked discounted, the price paid is 200 and there is no historical price, even
        // though 180 is supplied.
        val notDiscounted = mapper.mapToProductPrice(ProductPriceAPI(150f, 200f, false, 180f, null, null, null))
        assertEquals(200f, notDiscounted.pricePaid().amount)
        assertNull(notDiscounted.historicalPrice)

        // Marked discounted, the paid price becomes 150 and the 180 becomes the formatted
        // historical price.
        val discounted = mapper.mapToProductPrice(ProductPriceAPI(150f, 200f, true, 180f, 17f, 50f, "-25%"))
        assertEquals(150f, discounted.pricePaid().amount)
        assertEquals("180.00 zł", discounted.historicalPrice?.formattedPrice)
    }
}
