package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.StaticArticleType

/**
 * An entry of the useful-information list: its own content, or a list of linked articles.
 */
class StaticArticle(
    val name: String,
    val content: String?,
    val type: StaticArticleType,
    val items: List<LinkedArticle>
)
