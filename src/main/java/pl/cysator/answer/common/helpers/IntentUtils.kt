/*
 * Builds intents that hand a PDF, a link, a phone number, text or a mail address to another app.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intents handed to other apps.
 */
object IntentUtils {

    private const val PDF_MIME_TYPE = "application/pdf"
    private const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider"

    /**
     * Shares a PDF kept in the app's own storage, readable by the receiving app through the app's
     * file provider.
     */
    @JvmStatic
    fun createInternalPdfFileShareIntent(context: Context, path: String): Intent {
        // The authority must match the app's declared file provider, the package name plus
        // .fileprovider; a path outside the provider's configured folders makes getUriForFile
        // throw IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + FILE_PROVIDER_AUTHORITY_SUFFIX,
            File(path)
        )
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, PDF_MIME_TYPE)
            // The read grant lets the viewing app open the content uri without any storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Opens the uri in whichever app handles it.
     */
    @JvmStatic
    fun createAppViewIntent(uri: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * @param phoneUri a "tel:" uri.
     */
    @JvmStatic
    fun createCallingIntent(phoneUri: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri))

    /**
     * A null title gives the chooser's default heading, and the user picks an app every time.
     */
    @JvmStatic
    fun createTextShareIntent(text: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            },
            null
        )

    @JvmStatic
    fun createMailIntent(email: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
}
