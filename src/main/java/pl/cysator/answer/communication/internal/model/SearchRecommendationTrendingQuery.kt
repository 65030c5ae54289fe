/*
 * A trending search suggestion, given by its title text.
 */
package pl.cysator.answer.communication.internal.model

class SearchRecommendationTrendingQuery(
    val title: String
)
