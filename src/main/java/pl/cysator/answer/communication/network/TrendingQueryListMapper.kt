/*
 * Maps each LuigisBoxTrendingQuery to a trending query, keeping list order, so an empty list gives
 * an empty list.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTrendingQuery

internal object TrendingQueryListMapper {

    fun mapTrendingQueries(response: List<LuigisBoxTrendingQuery>) = response.map { it.toTrendingQuery() }
}
