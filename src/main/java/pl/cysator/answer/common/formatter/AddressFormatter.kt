/*
 * Turns address and billing models into multi-line display strings, with one group of fields per
 * line. Public functions either fill a raw-string template and trim it, or concatenate pieces with
 * explicit newlines. Both routes share private helpers for the name, street, company and
 * region/country lines, so these pieces look the same on every screen. Each entry point that takes
 * a nullable model returns an empty string for null.
 */
package pl.cysator.answer.common.formatter

import android.content.Context
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.PurchaseReturnAddress
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData

class AddressFormatter {

    companion object {
        /**
         * After trimIndent, a field that interpolates to an empty string leaves an empty line, and
         * the regex merges each run of newlines into one. For example, with company "" the text "A
         * C\n\nmail" becomes "A C\nmail".
         */
        fun formatDeliveryAddressModel(address: AddressModel?): String {
            if (address == null) return ""
            return """
                    ${formatFullName(address.firstName, address.patronymic, address.lastName)}
                    ${address.company}
                    ${address.email}
                    ${address.phone}
                    ${formatStreetLine(address.street, address.houseNumber, address.apartmentNumber)}
                    ${address.postalCode} ${address.city}
                """.trimIndent().replace(Regex("\n+"), "\n")
        }

        /**
         * This function uses the same template as the AddressModel overload but takes a non-null
         * checkout address, so a layout change has to be made in both.
         */
        fun formatDeliveryAddressModel(address: CheckoutDeliveryAddress): String {
            return """
                    ${formatFullName(address.firstName, address.patronymic, address.lastName)}
                    ${address.company}
                    ${address.email}
                    ${address.phone}
                    ${formatStreetLine(address.street, address.houseNumber, address.apartmentNumber)}
                    ${address.postalCode} ${address.city}
                """.trimIndent().replace(Regex("\n+"), "\n")
        }

        /**
         * The patronymic is inserted only when it is non-empty. For example, ("A", "B", "C") gives
         * "A B C", while ("A", null, "C") gives "A C".
         */
        private fun formatFullName(firstName: String, patronymic: String?, lastName: String): String {
            return buildString {
                append(firstName)
                append(" ")
                if (patronymic != null && patronymic.isNotEmpty()) {
                    append(patronymic)
                    append(" ")
                }
                append(lastName)
            }
        }

        /**
         * The apartment is appended after a slash only when present. For example, ("Main", "5",
         * "12") gives "Main 5/12", and ("Main", "5", null) gives "Main 5".
         */
        private fun formatStreetLine(street: String, houseNumber: String, apartmentNumber: String?): String {
            return buildString {
                append(street)
                append(" ")
                append(houseNumber)
                if (!apartmentNumber.isNullOrEmpty()) {
                    append("/")
                    append(apartmentNumber)
                }
            }
        }

        /**
         * The helper returns the company with its own trailing newline, or nothing at all, so
         * callers add no separator after it and an empty company leaves no blank line.
         */
        private fun formatCompanyLine(company: String): String {
            return buildString {
                if (company.isNotEmpty()) {
                    append(company)
                    append("\n")
                }
            }
        }

        /**
         * The region, when present, goes on its own line above the country. For example, ("C",
         * "R") gives "R\nC", and ("C", null) gives "C".
         */
        private fun formatCountryRegion(
            country: String,
            region: String?
        ): String = buildString {
            if (!region.isNullOrEmpty()) {
                append(region)
                append("\n")
            }
            append(country)
        }

        /**
         * Fields are joined in this order: name, optional company, street, postal code with city,
         * region/country, phone, email.
         */
        fun formatAddressModel(context: Context, address: AddressModel?): String {
            if (address == null) return ""
            var returnString: String = ""
            returnString += formatFullName(address.firstName, address.patronymic, address.lastName)
            returnString += "\n"
            returnString += formatCompanyLine(address.company)
            returnString += formatStreetLine(address.street, address.houseNumber, address.apartmentNumber)
            returnString += "\n"
            returnString += "${address.postalCode} ${address.city}"
            returnString += "\n"
            returnString += formatCountryRegion(address.countryName, address.region)
            returnString += "\n"
            returnString += "${address.phone}"
            returnString += "\n"
            returnString += "${address.email}"
            return returnString
        }

        /**
         * The short form keeps only the contact lines: name, phone and email.
         */
        fun formatShortAddressModel(address: AddressModel?): String {
            if (address == null) return ""
            var returnString: String = ""
            returnString += formatFullName(address.firstName, address.patronymic, address.lastName)
            returnString += "\n"
            returnString += "${address.phone}"
            returnString += "\n"
            returnString += "${address.email}"
            return returnString
        }

        /**
         * A `when` expression with no else compiles only if UserBillingAddress is sealed and these
         * two branches cover it, so adding a subtype forces a new branch here.
         */
        fun formatCheckoutBillingAddress(billingAddress: UserBillingAddress): String = when (billingAddress) {
            is UserInvoiceData -> formatInvoiceDataBlock(billingAddress)
            is UserSalesDocumentData -> formatSalesDocumentBlock(billingAddress)
        }

        /**
         * The VAT number is placed before the company name. No newline merging is applied, so an
         * empty field shows as an empty line.
         */
        private fun formatInvoiceDataBlock(invoiceData: UserInvoiceData): String {
            return """
                    ${invoiceData.vatNumber}
                    ${invoiceData.company}
                    ${formatStreetLine(invoiceData.street, invoiceData.houseNumber, invoiceData.apartmentNumber)}
                    ${invoiceData.postalCode} ${invoiceData.city}
                """.trimIndent()
        }

        /**
         * A sales document shows a personal name in place of company and VAT data, followed by the
         * street and the postal code with city.
         */
        private fun formatSalesDocumentBlock(salesDocumentData: UserSalesDocumentData): String {
            return """
                    ${salesDocumentData.firstName} ${salesDocumentData.surname}
                    ${formatStreetLine(salesDocumentData.street, salesDocumentData.houseNumber, salesDocumentData.apartmentNumber)}
                    ${salesDocumentData.postalCode} ${salesDocumentData.city}
                """.trimIndent()
        }

        /**
         * This layout puts the company before the VAT number, the opposite order to
         * formatInvoiceDataBlock, and builds the text by concatenation with no trailing newline.
         */
        fun formatInvoiceAddress(context: Context, invoiceData: UserInvoiceData): String {
            var returnString: String = ""
            returnString += invoiceData.company
            returnString += "\n"
            returnString += invoiceData.vatNumber
            returnString += "\n"
            returnString += formatStreetLine(invoiceData.street, invoiceData.houseNumber, invoiceData.apartmentNumber)
            returnString += "\n"
            returnString += "${invoiceData.postalCode} ${invoiceData.city}"
            return returnString
        }

        /**
         * A return address has the name, optional company, street, postal code with city, and
         * region/country, but no phone or email.
         */
        fun formatPurchaseReturnAddress(
            context: Context,
            purchaseReturnAddress: PurchaseReturnAddress
        ): String {
            val firstName = purchaseReturnAddress.firstName
            val lastName = purchaseReturnAddress.surname
            var returnString = "$firstName $lastName"
            returnString += "\n"
            returnString += formatCompanyLine(purchaseReturnAddress.company)
            returnString += formatStreetLine(
                purchaseReturnAddress.street,
                purchaseReturnAddress.houseNumber,
                purchaseReturnAddress.apartmentNumber
            )
            returnString += "\n"
            returnString += "${purchaseReturnAddress.postalCode} ${purchaseReturnAddress.city}"
            returnString += "\n"
            returnString += formatCountryRegion(purchaseReturnAddress.country, purchaseReturnAddress.region)
            return returnString
        }

        /**
         * The checkout summary shows only the street line and the postal code with city, leaving
         * out the name and contact details.
         */
        fun formatSummaryDeliveryAddressModel(address: CheckoutDeliveryAddress?): String {
            if (address == null) return ""
            return """
                    ${formatStreetLine(address.street, address.houseNumber, address.apartmentNumber)}
                    ${address.postalCode} ${address.city}
                """.trimIndent()
        }
    }
}
