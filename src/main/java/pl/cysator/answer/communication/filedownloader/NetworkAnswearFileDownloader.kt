package pl.cysator.answer.communication.filedownloader

import android.content.Context
import com.tonyodev.fetch2.Fetch

/**
 * The file downloader made of the download manager configured in NetModule.
 */
class NetworkAnswearFileDownloader(
    private val fetch: Fetch,
    private val context: Context
) : AnswearFileDownloader
