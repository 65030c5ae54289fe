/*
 * Wraps a list of AddressCountry entries as one value.
 */
package pl.cysator.answer.communication.internal.model

data class AddressFormCountries (
    val countries: List<AddressCountry>,
)
