/*
 * The cities returned for a postal code, each given by name only.
 */
package pl.cysator.answer.communication.network.model

class PostalCodeCitiesResponseAPI(
    val items: List<CityAPI>
) {
    class CityAPI(
        val city: String
    )
}
