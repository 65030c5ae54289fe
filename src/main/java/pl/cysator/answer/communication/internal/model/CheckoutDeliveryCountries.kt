/*
 * The countries an order can be delivered to, the chosen one (null when none yet) and the ones
 * suggested first.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutDeliveryCountries(
    val countries: List<AddressCountry>,
    val selectedCountry: AddressCountry?,
    val recommendedCountries: List<AddressCountry>
)
