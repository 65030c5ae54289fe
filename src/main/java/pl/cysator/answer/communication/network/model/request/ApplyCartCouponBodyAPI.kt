/*
 * Request body carrying the coupon code to apply to the cart.
 */
package pl.cysator.answer.communication.network.model.request

class ApplyCartCouponBodyAPI(
    val code: String
)
