/*
 * Delivery cities with a mutable selected canonicalized city and post code, both null at first.
 */
package pl.cysator.answer.communication.internal.model

class DeliveryAreaInfo(
    val cities: List<DeliveryMethodCity>,
    var selectedCityCannonicalized: String? = null,
    var postCode: String? = null
)
