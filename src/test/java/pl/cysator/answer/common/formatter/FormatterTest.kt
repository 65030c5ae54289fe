/*
 * Checks price and date formatting against exact strings, with the locales pinned so the results
 * don't depend on the machine. Polish and Czech grouping use a non-breaking space, so nbsp is
 * spliced into the expected strings.
 */
package pl.cysator.answer.common.formatter

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormatterTest {

    private val nbsp = '\u00a0'

    @Test
    fun formatsPricesInTheMarketsNumberFormat() {
        val polish = DefaultPriceFormatter(Locale.forLanguageTag("pl"))
        assertEquals("1${nbsp}299,99 zł", polish.formatPriceWithCurrency(1299.99f, "zł"))
        assertEquals("40,00 €", polish.formatPriceWithCurrencySymbol(40, "€"))

        // The second argument is used when the currency passed in is empty. 12.5 with "" gives
        // "12,50 PLN", while the formatter without it gives just "12,50".
        val withDefault = DefaultPriceFormatter(Locale.forLanguageTag("pl"), "PLN")
        assertEquals("12,50 PLN", withDefault.formatPriceWithCurrency(12.5f, ""))
        assertEquals("12,50", DefaultPriceFormatter(Locale.forLanguageTag("pl")).formatPriceWithCurrency(12.5f, ""))
    }

    @Test
    fun dropsTheDecimalsForMarketsWithWholePrices() {
        val czech = ValueWithoutDecimalsPriceFormatter(Locale.forLanguageTag("cs"), "")
        // 1299.6 rounds up to 1300 and is grouped as "1 300 Kč" with a non-breaking space.
        assertEquals("1${nbsp}300 Kč", czech.formatPriceWithCurrency(1299.6f, "Kč"))
        assertEquals("999 Kč", czech.formatPriceWithCurrency(999, "Kč"))
    }

    @Test
    fun formatsDatesAsDayMonthYear() {
        // The time of day, even a minute before midnight, is dropped; only the zero-padded day,
        // month and year remain.
        assertEquals("05.03.2024", DateFormatter.formatDate(DateTime(2024, 3, 5, 23, 59)))
        assertEquals("31.12.1999", DateFormatter.formatDate(LocalDate(1999, 12, 31)))
    }
}
