/*
 * A parcel size by its API name. Only the exact, case-sensitive name "OVERSIZE" counts as
 * oversize, so "oversize" does not.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The parcel size a product is sent in, as the API names it ("S", "M", "L" or "OVERSIZE"); an
 * oversize parcel gets a note on the basket and return screens.
 */
class PackageSize(
    val name: String
) {
    fun isOversize(): Boolean = name == OVERSIZE

    private companion object {
        const val OVERSIZE = "OVERSIZE"
    }
}
