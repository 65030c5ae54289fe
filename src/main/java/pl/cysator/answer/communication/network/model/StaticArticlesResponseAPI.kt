/*
 * Holds static articles and footer icon sections. Only the articles are converted to the internal
 * model; the icon sections stay as they are.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.StaticArticle

data class StaticArticlesResponseAPI(
    val items: List<StaticArticleResponseAPI>,
    val additionalIcons: List<FooterIconsSectionAPI>,
) {

    fun toStaticArticles(): List<StaticArticle> {
        return items.map { it.toStaticArticle() }
    }
}
