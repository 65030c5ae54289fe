/*
 * Pairs an additional cart service type with the price charged for it.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType

data class CartAdditionalService(val type: AdditionalServiceType, val price: Price)
