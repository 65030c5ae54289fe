/*
 * Extracts the claims of a JWT by splitting the token on dots, decoding the second segment as
 * URL-safe Base64 into UTF-8 text and parsing that text into a Gson JsonObject.
 */
package pl.cysator.answer.common.helpers

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class JWTUtils {

    companion object {
        private fun decodeBase64Url(strEncoded: String): String {
            val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
            return String(decodedBytes, Charset.forName("UTF-8"))
        }

        @Throws(Exception::class)
        fun getDecodedJWTJson(JWTEncoded: String): JsonObject? {
            try {
                val split: Array<String> = JWTEncoded.split("\\.".toRegex()).toTypedArray()
                // A token with no dot has no second segment, so this index throws rather than
                // returning null; only UnsupportedEncodingException yields null.
                return JsonParser().parse(decodeBase64Url(split[1])).asJsonObject
            } catch (e: UnsupportedEncodingException) {
                return null
            }
        }
    }
}
