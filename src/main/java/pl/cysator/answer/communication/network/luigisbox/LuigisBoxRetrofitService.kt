/*
 * Declares Retrofit endpoints for top items, top items for a query and trending queries. Each
 * returns an RxJava Single that emits one parsed response or an error.
 */
package pl.cysator.answer.communication.network.luigisbox

import io.reactivex.Single
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTopItemsResponse
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTrendingQuery
import retrofit2.http.GET
import retrofit2.http.Query

interface LuigisBoxRetrofitService {

    /**
     * Retrofit repeats a List query parameter once per element, so each filter string becomes its
     * own f[], f_must[] or f_product[] pair, and an empty list adds none.
     */
    @GET("/v1/top_items")
    fun getTopItems(
        @Query("type") items: String,
        @Query("f[]") filterAnd: List<String>,
        @Query("f_must[]") filterValid: List<String>,
        @Query("f_product[]") itemTypeFilters: List<String>
    ): Single<LuigisBoxTopItemsResponse>

    @GET("/autocomplete/v2")
    fun getTopItemsForQuery(
        @Query("type") items: String,
        @Query("f[]") filterAnd: List<String>,
        @Query("f_must[]") filterValid: List<String>,
        @Query("f_product[]") itemTypeFilters: List<String>,
        @Query("q") query: String
    ): Single<LuigisBoxTopItemsResponse>

    @GET("/v2/trending_queries")
    fun getTrendingQueries(): Single<List<LuigisBoxTrendingQuery>>

    companion object {

    }
}
