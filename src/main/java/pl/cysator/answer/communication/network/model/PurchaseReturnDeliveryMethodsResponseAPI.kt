/*
 * The delivery methods offered for sending back a purchase return.
 */
package pl.cysator.answer.communication.network.model

class PurchaseReturnDeliveryMethodsResponseAPI(
    val methods: List<PurchaseReturnDeliveryMethodAPI>
)
