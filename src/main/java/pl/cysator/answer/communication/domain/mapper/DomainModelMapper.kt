/*
 * Copies the address data the user entered at checkout into the request bodies the API takes.
 * There is one method per document kind: a company invoice or a personal sales document. Each
 * field is passed across unchanged, with no checks or conversions.
 */
package pl.cysator.answer.communication.domain.mapper

import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.communication.network.model.request.CheckoutInvoiceAPI
import pl.cysator.answer.communication.network.model.request.CheckoutSalesDocumentAPI

/**
 * Turns the app's own models into the bodies the API takes.
 */
class DomainModelMapper {

    /**
     * The invoice body carries the company, VAT number and region, each copied under the same
     * name.
     */
    fun mapCheckoutInvoiceAPI(invoiceData: UserInvoiceData) = CheckoutInvoiceAPI(
        company = invoiceData.company,
        vatNumber = invoiceData.vatNumber,
        street = invoiceData.street,
        houseNumber = invoiceData.houseNumber,
        apartmentNumber = invoiceData.apartmentNumber,
        postalCode = invoiceData.postalCode,
        city = invoiceData.city,
        region = invoiceData.region
    )

    /**
     * The sales document body carries a person's first name and surname and has no region, unlike
     * the invoice body.
     */
    fun mapCheckoutSalesDocumentAPI(salesDocumentData: UserSalesDocumentData) = CheckoutSalesDocumentAPI(
        firstName = salesDocumentData.firstName,
        surname = salesDocumentData.surname,
        street = salesDocumentData.street,
        houseNumber = salesDocumentData.houseNumber,
        apartmentNumber = salesDocumentData.apartmentNumber,
        postalCode = salesDocumentData.postalCode,
        city = salesDocumentData.city
    )
}
