/*
 * Inspects each response after it comes back down the chain and updates SessionProvider. First it
 * stores any refreshed token from X-Authorization-New, then it clears the session on 401. Because
 * of that order, a 401 that also carries a new token still ends with the session cleared. The
 * response is returned unchanged.
 */
package pl.cysator.answer.communication.network.interceptor

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import pl.cysator.answer.communication.session.SessionProvider

internal class SessionInterceptor(
    private val sessionProvider: SessionProvider,
) : Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        saveRefreshedSessionToken(response)
        clearSessionOnUnauthorized(response)

        return response
    }

    private fun saveRefreshedSessionToken(response: Response) {
        val authorizationNewHeaderName = "X-Authorization-New"
        val header = response.header(authorizationNewHeaderName)
        if (header != null) {
            sessionProvider.saveSessionToken(header)
        } else {
            // Falls back to the all-lower-case header name only when the mixed-case lookup
            // returned null. If neither header is present, the stored token is left as it was.
            response.header(authorizationNewHeaderName.lowercase(Locale.ROOT))?.let {
                sessionProvider.saveSessionToken(it)
            }
        }
    }

    private fun clearSessionOnUnauthorized(response: Response) {
        if (response.code == 401) {
            sessionProvider.clearSession()
        }
    }
}
