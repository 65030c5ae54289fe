/*
 * Carries a link's URL with its noFollow and targetBlank flags and copies them unchanged into an
 * ArticlesLink.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ArticlesLink

class ArticlesLinkResponseAPI(
    val url: String,
    val noFollow: Boolean,
    val targetBlank: Boolean
) {
    fun toArticlesLink() = ArticlesLink(url, noFollow, targetBlank)
}
