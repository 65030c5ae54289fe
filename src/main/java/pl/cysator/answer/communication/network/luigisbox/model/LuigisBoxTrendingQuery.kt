/*
 * A trending search title that toTrendingQuery turns into the app's
 * SearchRecommendationTrendingQuery.
 */
package pl.cysator.answer.communication.network.luigisbox.model

import pl.cysator.answer.communication.internal.model.SearchRecommendationTrendingQuery

class LuigisBoxTrendingQuery(
    val title: String
) {
    fun toTrendingQuery() = SearchRecommendationTrendingQuery(title)
}
