/*
 * Saves an OkHttp response body to a path and returns an RxJava Single carrying the file string,
 * or an error when saving fails.
 */
package pl.cysator.answer.communication.network

import io.reactivex.Single
import io.reactivex.SingleSource
import okhttp3.ResponseBody
import pl.cysator.answer.common.helpers.FileTools
import pl.cysator.answer.communication.errors.BaseCommunicationException

internal class BodyFileSaver(private val path: String) {

    fun saveBodyToFile(body: ResponseBody): SingleSource<String> {

        val file = FileTools.saveToFile(body, path)

        // A null from FileTools counts as failure and becomes BaseCommunicationException.
        return if (file != null) {
            Single.just(file)
        } else {
            Single.error(BaseCommunicationException())
        }
    }
}

internal fun ResponseBody.saveBodyToFile(path: String): SingleSource<String> = BodyFileSaver(path).saveBodyToFile(this)
