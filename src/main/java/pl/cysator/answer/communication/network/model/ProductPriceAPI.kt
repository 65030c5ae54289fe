package pl.cysator.answer.communication.network.model

/**
 * A product's prices: price is what is paid, priceRegular the price before a discount, and
 * priceMinimal the lowest price of the last 30 days.
 */
class ProductPriceAPI(
    val price: Float,
    val priceRegular: Float,
    val priceIsDiscounted: Boolean,
    val priceMinimal: Float?,
    val percentageDiscountValueFromMinimal: Float?,
    val discountValue: Float?,
    val discountLabel: String?
)
