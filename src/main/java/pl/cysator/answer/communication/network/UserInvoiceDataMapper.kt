package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.model.UserInvoiceAPI

internal object UserInvoiceDataMapper {

    /**
     * Delegates to the response's own conversion; nothing is checked or defaulted here.
     */
    fun toUserInvoiceData(it: UserInvoiceAPI): UserInvoiceData = it.toUserInvoiceData()
}
