/*
 * Carries the checkout address choices; the selections and billing flag are mutable, while the
 * list of user addresses stays fixed.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutAddressModel(
        var selectedDeliveryAddress: CheckoutDeliveryAddress?,
        var selectedUserAddress: UserAddress?,
        val userAddresses: List<UserAddress>,
        val selectedBillingAddress: UserBillingAddress? = null,
        var isBillingAddressChecked: Boolean = false
)
