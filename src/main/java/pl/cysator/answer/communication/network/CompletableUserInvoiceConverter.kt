/*
 * Turns a user invoice response into an already completed Completable, ignoring the response's
 * content entirely.
 */
package pl.cysator.answer.communication.network

import io.reactivex.Completable
import io.reactivex.CompletableSource
import pl.cysator.answer.communication.network.model.UserInvoiceAPI

internal object CompletableUserInvoiceConverter {

    fun completeUserInvoice(it: UserInvoiceAPI): CompletableSource = Completable.complete()
}
