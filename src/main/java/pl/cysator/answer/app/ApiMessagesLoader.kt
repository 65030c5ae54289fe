/*
 * Fetches the API error messages for a locale through CoreExecutor and writes the returned text to
 * a file in the app's internal files directory. loadApiErrorMessages subscribes with the IO and
 * main-thread schedulers passed to RxTransformers, and on success passes the text to saveMessages.
 * Request errors are ignored, so the file is left as it was.
 */
package pl.cysator.answer.app

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.domain.core.CoreExecutor
import timber.log.Timber

class ApiMessagesLoader(
    val context: Context,
    val coreExecutor: CoreExecutor,
    val messagesPath: String
) {
    private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())

    private fun saveMessages(messages: String) {
        Timber.i(messages)
        try {
            // messagesPath is appended after a slash, so it resolves inside filesDir; any parent
            // folders in it must already exist or the stream fails with an IOException.
            val messagesFilePath = context.filesDir.absolutePath + "/" + messagesPath

            // Opening without the append flag replaces any earlier file content.
            val fileOutputStream = FileOutputStream(messagesFilePath)
            val outputStreamWriter = OutputStreamWriter(fileOutputStream)
            outputStreamWriter.write(messages)
            outputStreamWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun loadApiErrorMessages(locale: String) {
        coreExecutor.getErrorMessagesAPI(locale)
            .compose(rxTransformers.applySingleIoSchedulers())
            .subscribe(
                { errorMessages ->
                    saveMessages(errorMessages)
                },
                {}
            )
    }
}
