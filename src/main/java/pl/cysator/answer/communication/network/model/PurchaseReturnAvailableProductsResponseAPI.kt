/*
 * The products of an order that a return may include.
 */
package pl.cysator.answer.communication.network.model

class PurchaseReturnAvailableProductsResponseAPI(
    val items: List<PurchaseReturnProductAPI>
)
