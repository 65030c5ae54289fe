/*
 * Converts invoice data between the network and internal forms, in both directions.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.UserInvoiceData

class UserInvoiceAPI(
    val withInvoice: Boolean?,
    val company: String,
    val vatNumber: String,
    val street: String,
    var city: String?,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val region: String?,
) {

    /**
     * withInvoice is not passed on; the other eight fields go to the constructor in order.
     */
    fun toUserInvoiceData(): UserInvoiceData {
        return UserInvoiceData(
            company, vatNumber, street, city, houseNumber, apartmentNumber, postalCode, region
        )
    }

    companion object {

        /**
         * Sets withInvoice to true and copies every other field one to one. A round trip through
         * toUserInvoiceData therefore keeps all values except withInvoice.
         */
        fun fromUserInvoiceData(userInvoiceData: UserInvoiceData): UserInvoiceAPI {
            return UserInvoiceAPI(
                true,
                userInvoiceData.company,
                userInvoiceData.vatNumber,
                userInvoiceData.street,
                userInvoiceData.city,
                userInvoiceData.houseNumber,
                userInvoiceData.apartmentNumber,
                userInvoiceData.postalCode,
                userInvoiceData.region
            )
        }
    }
}
