/*
 * An extra service on an order, given by its type, with its price.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType

class PurchaseAdditionalService(
    val type: AdditionalServiceType,
    val price: Price
)
