/*
 * Models a pickup location that can be passed as a Parcelable and formats its address fields into
 * multi-line display strings. Private helpers build the street, state and description pieces, and
 * the public formatters join them with newlines.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryMethodPickupPoint(
    val id: Int,
    val vendorId: String,
    val name: String,
    val type: String,
    val latitude: Float,
    val longitude: Float,
    val country: String,
    val state: String,
    val city: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val phone: String?,
    val description: String,
    val openingHours: String,
    val pickupPointAdditionalInfo: PickupPointAdditionalInfo
) : Parcelable {

    /**
     * False when the description is empty or is the same as the name.
     */
    fun shouldDisplayDescription() =
        description.isNotEmpty() && description != name

    /**
     * Keeps the text before the first colon, or the whole text if there is none, then adds a
     * newline; for example, "Kiosk: gate" gives "Kiosk\n", and an empty description gives "".
     */
    private fun getDescriptionInfo() =
        description
            .takeIf { it.isNotEmpty() }
            ?.substringBefore(":", description)
            ?.plus("\n")
            .orEmpty()


    private fun getStreetInfo() =
        if (apartmentNumber.isNotEmpty()) "$street $houseNumber/$apartmentNumber"
        else "$street $houseNumber"

    private fun getStateInfo() =
        if (state.isNotEmpty()) "\n$state"
        else ""

    /**
     * The if expression is the right operand of +, so the state line is added only in the branch
     * without a postal code.
     */
    fun getPickupPointAddressDisplayInfo() =
        getStreetInfo() + "\n" +
            if (postalCode.isNotEmpty()) "$postalCode $city" else city + getStateInfo()

    fun getPickupPointFullAddressDisplayFormat(withDescription: Boolean) = buildString {
        if (name.isNotBlank()) append("$name\n")
        if (withDescription) append(getDescriptionInfo())
        append(getStreetInfo()).append("\n")
        // The state line appears only when there is no postal code, and no newline follows the
        // last line.
        if (postalCode.isNotEmpty()) append("$postalCode $city")
        else append("$city ${getStateInfo()}")
    }
}
