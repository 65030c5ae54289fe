package pl.cysator.answer.communication.internal.model

/**
 * The payment methods offered at checkout, the ones selected and the gift cards added to the
 * order.
 */
class CheckoutPaymentMethods(
    val methods: List<PaymentMethod>,
    var selectedMethods: List<PaymentMethod>,
    var giftCards: List<GiftCard>
) {
    /**
     * What the gift cards still hold, together.
     */
    val giftCardsValue: Double
        get() = giftCards.sumOf { it.valueLeft }

    /**
     * The gift cards that pay a part of the order.
     */
    val giftCardsToSave: List<GiftCard>
        get() = giftCards.filter { it.currentUsedValue > 0.0 }
}
