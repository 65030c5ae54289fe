/*
 * Maps the buyer into a User; gender and birthday are null and the address list is empty, since
 * this data has none of them.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.common.mvp.model.User

/**
 * The buyer's data on an order.
 */
class PurchaseUserInfoAPI(
    val firstName: String,
    val surname: String,
    val email: String,
    val phone: String?
) {
    fun toUser() = User(firstName, surname, email, null, phone, null, emptyList())
}
