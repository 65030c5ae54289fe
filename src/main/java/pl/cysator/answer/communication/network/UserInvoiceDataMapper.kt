package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.model.UserInvoiceAPI
import pl.cysator.answer.communication.network.model.UserInvoiceDataResponseAPI

/**
 * One copy of the two UserInvoiceDataMapper declarations (UserInvoiceDataMapper2.kt stays out of
 * the build): the conversion of a single invoice and of the invoice form's answer.
 */
internal object UserInvoiceDataMapper : (UserInvoiceDataResponseAPI) -> UserInvoiceData? {

    /**
     * Delegates to the response's own conversion; nothing is checked or defaulted here.
     */
    fun toUserInvoiceData(it: UserInvoiceAPI): UserInvoiceData = it.toUserInvoiceData()

    /**
     * Yields null when the response has no invoice data instead of failing.
     */
    override fun invoke(it: UserInvoiceDataResponseAPI) = it.userInvoiceData?.toUserInvoiceData()

}
