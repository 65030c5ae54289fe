/*
 * Interceptor that edits only the path of a url; Uri.buildUpon carries the scheme, host and query
 * through untouched.
 */
package pl.cysator.answer.common.linkprocessor.interceptor

import android.net.Uri

/**
 * The Russian version of a shop prefixes its paths with "/ru"; the prefix is dropped so that
 * "/ru/p/shoe-123" is parsed like "/p/shoe-123". The referrer is kept as it is.
 */
class LinkProcessorRussianPathInterceptor : LinkProcessorInterceptor {

    override fun onInterceptLink(url: String): String {
        val uri = Uri.parse(url)
        // Uri.parse can give no path for some links, and then the url is returned as it came.
        val path = uri.path ?: return url
        // pathSegments compares whole segments, so a path such as "/rus/x" or "/ruby" is left
        // alone.
        if (uri.pathSegments.firstOrNull() != RUSSIAN_PATH_SEGMENT) {
            return url
        }
        // For "/ru/p/shoe-123?x=1" this gives the path "/p/shoe-123" and the query survives; a
        // bare "/ru" becomes an empty path.
        val pathWithoutPrefix = path.removePrefix("/$RUSSIAN_PATH_SEGMENT")
        return uri.buildUpon().path(pathWithoutPrefix).build().toString()
    }

    override fun onInterceptReferrer(referrer: String): String = referrer

    private companion object {
        const val RUSSIAN_PATH_SEGMENT = "ru"
    }
}
