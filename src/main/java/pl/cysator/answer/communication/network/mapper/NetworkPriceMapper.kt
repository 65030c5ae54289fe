/*
 * Turns raw numeric prices into Price and ProductPrice models that carry text formatted in a main
 * currency and, optionally, a converted amount in an additional currency. The currency configs and
 * the list of rates are mutable state. updateCurrencyConfig and updateCurrencyRates each store
 * their input and then recompute the single exchange rate, so they may be called in either order,
 * and a rate exists only once both sides match. Until then mapping still works, but gives
 * CurrencyId.UNKNOWN as the currency when no main config is set and null additional values when no
 * rate matches.
 */
package pl.cysator.answer.communication.network.mapper

import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.common.formatter.PriceFormatter
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.CurrencyRate
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.ProductPrice
import pl.cysator.answer.communication.network.model.ProductPriceAPI

class NetworkPriceMapper(val priceFormatter: PriceFormatter) {

    private var mainCurrencyConfig: AppConfig.CurrencyConfig? = null
    private var additionalCurrencyConfig: AppConfig.CurrencyConfig? = null
    /**
     * Stays null while no entry in currencyRates matches the main-to-additional code pair, and
     * then every additional value built here is null.
     */
    private var exchangeRate: Float? = null
    private var currencyRates: List<CurrencyRate> = emptyList()

    /**
     * The additional amount is price times the rate, so 100 at rate 0.25 gives 25.0, formatted in
     * the additional currency. When includeAdditionalCurrency is false, the conversion and
     * formatting still run, but the three additional fields are set to null.
     */
    fun mapToPrice(price: Float, includeAdditionalCurrency: Boolean = true): Price {
        val formattedPrice = formatPrice(price, mainCurrencyConfig?.currency)
        val additionalPrice = exchangeRate?.times(price)
        val formattedAdditionalPrice = additionalPrice?.let { formatPrice(additionalPrice, additionalCurrencyConfig?.currency) }

        // additionalCurrency depends only on the config, so it can be set while additionalValue is
        // null because no rate matched.
        return Price(
            value = price,
            formattedPrice = formattedPrice,
            currency = mainCurrencyConfig?.currency ?: CurrencyId.UNKNOWN,
            additionalValue = additionalPrice.takeIf { includeAdditionalCurrency },
            additionalFormattedPrice = formattedAdditionalPrice.takeIf { includeAdditionalCurrency },
            additionalCurrency = additionalCurrencyConfig?.currency.takeIf { includeAdditionalCurrency },
        )
    }

    /**
     * Every non-null amount, including discountValue, becomes a full Price using the same
     * includeAdditionalCurrency flag, while the percentages and the label pass through unchanged.
     */
    fun mapToProductPrice(
        price: Float,
        discountedPrice: Float?,
        historicalPrice: Float? = null,
        includeAdditionalCurrency: Boolean = true,
        percentageDiscountValue: Float? = null,
        percentageDiscountValueFromMinimal: Float? = null,
        discountValue: Float? = null,
        discountLabel: String? = null,
    ): ProductPrice {
        return ProductPrice(
            regularPrice = mapToPrice(price, includeAdditionalCurrency),
            discountedPrice = discountedPrice?.let { mapToPrice(it, includeAdditionalCurrency) },
            historicalPrice = historicalPrice?.let { mapToPrice(it, includeAdditionalCurrency) },
            percentageDiscountValue = percentageDiscountValue,
            percentageDiscountValueFromMinimal = percentageDiscountValueFromMinimal,
            discountValuePrice = discountValue?.let { mapToPrice(it, includeAdditionalCurrency) },
            discountLabel = discountLabel,
        )
    }

    /**
     * The discounted and minimal prices are kept only when priceIsDiscounted is true, otherwise
     * both are null whatever the API sent; percentageDiscountValue is not passed, so it stays
     * null.
     */
    fun mapToProductPrice(productPrice: ProductPriceAPI): ProductPrice {
        return mapToProductPrice(
            price = productPrice.priceRegular,
            discountedPrice = productPrice.price.takeIf { productPrice.priceIsDiscounted },
            historicalPrice = productPrice.priceMinimal.takeIf { productPrice.priceIsDiscounted },
            percentageDiscountValueFromMinimal = productPrice.percentageDiscountValueFromMinimal,
            discountValue = productPrice.discountValue,
            discountLabel = productPrice.discountLabel,
        )
    }

    /**
     * The converted amount is truncated by toInt, so 99 at rate 0.25 gives 24.75, which is stored
     * and formatted as 24.
     */
    fun mapToPrice(price: Int, includeAdditionalCurrency: Boolean = true): Price {
        val formattedPrice = formatWholePrice(price, mainCurrencyConfig?.currency)
        val rawAdditionalPrice = exchangeRate?.times(price)?.toInt()
        val formattedAdditionalPrice = rawAdditionalPrice?.let { formatWholePrice(rawAdditionalPrice, additionalCurrencyConfig?.currency) }

        return Price(
            value = price.toFloat(),
            formattedPrice = formattedPrice,
            currency = mainCurrencyConfig?.currency ?: CurrencyId.UNKNOWN,
            additionalValue = rawAdditionalPrice?.toFloat().takeIf { includeAdditionalCurrency },
            additionalFormattedPrice = formattedAdditionalPrice.takeIf { includeAdditionalCurrency },
            additionalCurrency = additionalCurrencyConfig?.currency.takeIf { includeAdditionalCurrency },
        )
    }

    /**
     * EUR goes through formatPriceWithCurrencySymbol; any other currency uses
     * formatPriceWithCurrency, and a null currency passes an empty symbol.
     */
    private fun formatPrice(price: Float, currency: CurrencyId?): String {
        return when (currency) {
            CurrencyId.EUR -> priceFormatter.formatPriceWithCurrencySymbol(price, currency.priceSymbol)
            else -> priceFormatter.formatPriceWithCurrency(price, currency?.priceSymbol.orEmpty())
        }
    }

    /**
     * Same currency choice as formatPrice, applied to whole-number amounts.
     */
    private fun formatWholePrice(price: Int, currency: CurrencyId?): String {
        return when (currency) {
            CurrencyId.EUR -> priceFormatter.formatPriceWithCurrencySymbol(price, currency.priceSymbol)
            else -> priceFormatter.formatPriceWithCurrency(price, currency?.priceSymbol.orEmpty())
        }
    }

    // Picks the rate converting the main currency into the additional one, if any.
    private fun updateExchangeRate() {
        // Matching uses currency codes; when rates repeat a pair, the first one in the list wins,
        // and when none matches the rate is cleared to null.
        this.exchangeRate = currencyRates
            .firstOrNull { it.currency == mainCurrencyConfig?.currency?.code && it.exchangeCurrency == additionalCurrencyConfig?.currency?.code }
            ?.rate
    }

    /**
     * Either config may be null, and the rate is recomputed against the rate list already stored.
     */
    fun updateCurrencyConfig(mainCurrencyConfig: AppConfig.CurrencyConfig?, additionalCurrencyConfig: AppConfig.CurrencyConfig?) {
        this.mainCurrencyConfig = mainCurrencyConfig
        this.additionalCurrencyConfig = additionalCurrencyConfig
        updateExchangeRate()
    }

    /**
     * Replaces the whole list rather than merging it, then recomputes the rate against the current
     * configs.
     */
    fun updateCurrencyRates(currencyRates: List<CurrencyRate>) {
        this.currencyRates = currencyRates
        updateExchangeRate()
    }
}
