/*
 * Maps a success message response to an already completed Completable; the message content itself
 * is discarded.
 */
package pl.cysator.answer.communication.network

import io.reactivex.Completable
import io.reactivex.CompletableSource
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

internal object SuccessMessageCompleter {

    fun completeSuccessMessage(it: SuccessMessageResponseAPI): CompletableSource = Completable.complete()
}
