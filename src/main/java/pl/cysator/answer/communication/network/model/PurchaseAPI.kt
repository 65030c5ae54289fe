package pl.cysator.answer.communication.network.model

import org.joda.time.LocalDate

/**
 * An order in the user's list of orders.
 */
class PurchaseAPI(
    val number: String,
    val canBeCanceled: Boolean,
    val cost: Float,
    val discountValue: Float,
    val date: LocalDate,
    val productsCount: Int,
    val status: String,
    val thumbnail: String?
)
