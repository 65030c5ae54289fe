/*
 * One suggestion of the places search: its id and display name.
 */
package pl.cysator.answer.communication.internal.model

class PlaceAutocompletePrediction(
    val placeId: String,
    val placeName: String
)
