/*
 * Rebuilds every outgoing OkHttp request with extra headers taken from SessionProvider. A bearer
 * token is added only when the request is marked private and a session exists. A load-balancer
 * cookie is added when the flag set at construction is on, and the device id is always added.
 */
package pl.cysator.answer.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.cysator.answer.communication.session.SessionProvider

internal class AuthorizationInterceptor(
    private val sessionProvider: SessionProvider,
    private val authorizationCookieRequired: Boolean
) : Interceptor {

    companion object

    /**
     * A request counts as private only when its CUSTOM_HEADER_TYPE header equals "PRIVATE"
     * exactly. A missing header gives null and therefore false. The marker header itself is left
     * on the forwarded request.
     */
    private fun isPrivateRequest(request: Request): Boolean {
        val customHeaderName = "CUSTOM_HEADER_TYPE"
        val customHeaderValue = "PRIVATE"

        return customHeaderValue == request.header(customHeaderName)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()
        // A private request made while no session is available is still sent, just without
        // Authorization. addHeader appends rather than replaces, so any header of the same name
        // already present stays.
        if (isPrivateRequest(request) && sessionProvider.isSessionAvailable) {
            requestBuilder.addHeader("Authorization", "Bearer " + sessionProvider.sessionToken)
        }
        if (authorizationCookieRequired) {
            requestBuilder.addHeader("Cookie", "bypasslb=true")
        }
        requestBuilder.addHeader("X-Device-Id", sessionProvider.deviceId)

        return chain.proceed(requestBuilder.build())
    }
}
