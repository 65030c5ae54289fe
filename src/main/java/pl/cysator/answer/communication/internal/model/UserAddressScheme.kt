/*
 * Groups replaceable region and city controllers with the user's name, phone and email.
 */
package pl.cysator.answer.communication.internal.model

class UserAddressScheme(
    var regionsController: RegionsController,
    var citiesController: CitiesController,
    val userFirstName: String,
    val userSurname: String,
    val phone: String,
    val email: String
)
