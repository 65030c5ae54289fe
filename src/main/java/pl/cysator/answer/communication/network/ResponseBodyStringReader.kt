/*
 * Reads an OkHttp response body fully into a string, consuming it.
 */
package pl.cysator.answer.communication.network

import okhttp3.ResponseBody

internal object ResponseBodyStringReader {

    fun readBodyString(it: ResponseBody): String = it.string()
}
