package pl.cysator.answer.communication.internal.model

import org.joda.time.LocalDate

/**
 * An order in the user's list of orders.
 */
class Purchase(
    val number: String,
    val canBeCanceled: Boolean,
    val cost: Price,
    val discountValue: Price,
    val date: LocalDate,
    val productsCount: Int,
    val status: String,
    val thumbnail: String
)
