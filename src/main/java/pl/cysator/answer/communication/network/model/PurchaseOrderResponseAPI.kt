/*
 * Wraps a just-placed order under the response's purchase key.
 */
package pl.cysator.answer.communication.network.model

class PurchaseOrderResponseAPI(
    val purchase: PurchaseOrderAPI
)
