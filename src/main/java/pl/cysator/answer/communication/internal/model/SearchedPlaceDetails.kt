/*
 * Keeps a found place's id and name, and its coordinates pair, which it exposes unchanged as
 * placeCoordinates.
 */
package pl.cysator.answer.communication.internal.model

/**
 * A place found by the places search, with its latitude and longitude.
 */
class SearchedPlaceDetails(
    val id: String,
    val name: String,
    coordinates: Pair<Float, Float>
) {
    val placeCoordinates: Pair<Float, Float> = coordinates
}
