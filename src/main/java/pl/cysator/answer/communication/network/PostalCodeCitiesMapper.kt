/*
 * Reduces a postal code lookup response to the city names of its items, keeping their order and
 * any duplicates.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.PostalCodeCitiesResponseAPI

private object PostalCodeCitiesMapper: (PostalCodeCitiesResponseAPI) -> List<String> {

    override fun invoke(it: PostalCodeCitiesResponseAPI) = it.items.map { it.city }

}
