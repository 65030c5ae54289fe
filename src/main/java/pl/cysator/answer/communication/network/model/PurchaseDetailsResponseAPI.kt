/*
 * Wraps an order's details under the response's purchase key.
 */
package pl.cysator.answer.communication.network.model

class PurchaseDetailsResponseAPI(
    val purchase: PurchaseDetailsAPI
)
