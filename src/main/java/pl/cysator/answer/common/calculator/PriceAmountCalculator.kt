/*
 * Turns a gross amount into its net value by dividing by the current market's VAT rate and
 * rounding to whole cents.
 */
package pl.cysator.answer.common.calculator

import kotlin.math.roundToInt
import pl.cysator.answer.common.market.MarketManager

class PriceAmountCalculator(
    private val marketManager: MarketManager
) {

    fun calculateWithoutVat(amount: Float): Float {
        // The rate is a multiplier, not a percentage: 123 with a rate of 1.23 gives 10000 cents,
        // which is returned as 100.0.
        val amountCents = (amount / marketManager.getCurrentMarket().getVatRate() * 100).roundToInt()
        return amountCents / 100f
    }

    companion object
}
