/*
 * Saves an HTTP response body to a file path, returning the path, or null on failure.
 */
package pl.cysator.answer.common.helpers

import java.io.File
import okhttp3.ResponseBody

object FileTools {

    /**
     * Writes the body to [path], making its folder when needed, and returns the path; null when
     * writing fails.
     */
    @JvmStatic
    fun saveToFile(body: ResponseBody, path: String): String? =
        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            // use closes both streams even when copying throws; any failure, including a folder
            // that could not be made, ends in null.
            body.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
