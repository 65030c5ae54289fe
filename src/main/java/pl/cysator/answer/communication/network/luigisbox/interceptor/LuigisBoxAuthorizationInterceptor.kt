/*
 * Rewrites each outgoing request's address to carry one more query parameter, leaving everything
 * else untouched.
 */
package pl.cysator.answer.communication.network.luigisbox.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the site's tracker id, which the search service identifies the shop by, to every request.
 */
class LuigisBoxAuthorizationInterceptor(private val trackerId: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A null trackerId still adds tracker_id, with an empty value.
        val url = request.url.newBuilder()
            .addQueryParameter("tracker_id", trackerId.orEmpty())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
