package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * What placing the order needs: the agreements form, the order's costs and the point of sale a
 * card is tokenized for.
 */
class CheckoutPurchaseScheme(
    val agreements: FormScheme,
    val purchaseCostDetails: PurchaseCostDetails,
    val posId: String?
)
