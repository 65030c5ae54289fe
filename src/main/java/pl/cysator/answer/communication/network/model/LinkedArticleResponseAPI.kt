/*
 * An article's name and link, mapped into LinkedArticle by converting the link with
 * toArticlesLink.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.LinkedArticle

class LinkedArticleResponseAPI(
    val name: String,
    val link: ArticlesLinkResponseAPI
) {
    fun toLinkedArticle() = LinkedArticle(name, link.toArticlesLink())
}
