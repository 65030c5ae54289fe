package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * What placing the order needs: the agreements form and the order's costs.
 */
class CheckoutPurchaseScheme(
    val agreements: FormScheme,
    val purchaseCostDetails: PurchaseCostDetails
)
