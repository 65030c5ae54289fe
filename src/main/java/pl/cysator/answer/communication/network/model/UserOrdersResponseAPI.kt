/*
 * The user's orders, given as a list of purchases.
 */
package pl.cysator.answer.communication.network.model

class UserOrdersResponseAPI(
    val purchases: List<PurchaseAPI>
)
