/*
 * Groups analytics items under JSON keys that contain spaces and capitals, such as "Search
 * Results".
 */
package pl.cysator.answer.communication.network.luigisbox.model

import com.google.gson.annotations.SerializedName

class LuigisBoxAnalyticsList constructor(
    @SerializedName("Search Results")
    var searchResult: Items<LuigisBoxAnalyticsItem>? = null,
    @SerializedName("Autocomplete")
    var autocomplete: Items<LuigisBoxAnalyticsItem>? = null,
    @SerializedName("Recommendation")
    var recommendation: Items<LuigisBoxAnalyticsItem>? = null
) {

    /**
     * Generic wrapper that pairs each list's items with an optional query.
     */
    class Items<T> constructor(
        var items: List<T> = emptyList(),
        var query: LuigisBoxAnalyticsQuery? = null
    )
}
