/*
 * A Retrofit interface whose one call posts an event as the request body to the root path and
 * completes with no result.
 */
package pl.cysator.answer.communication.network.luigisbox

import io.reactivex.Completable
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEvent
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The search service's analytics events API.
 */
interface LuigisBoxAnalyticsRetrofitService {

    @POST("/")
    fun sendAnalyticsEvent(@Body event: LuigisBoxAnalyticsEvent): Completable
}
