/*
 * Holds one recommended category: title, slug, an optional url and its hierarchy strings.
 */
package pl.cysator.answer.communication.internal.model

class SearchRecommendationCategory(val title: String, val slug: String, val url: String?, val hierarchy: List<String>)
