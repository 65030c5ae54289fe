/*
 * Converts one static article from the network into the internal StaticArticle. The optional
 * special string becomes a StaticArticleType, and each linked item is converted in order.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.StaticArticle
import pl.cysator.answer.communication.internal.model.enums.StaticArticleType

class StaticArticleResponseAPI(
    val name: String,
    val content: String?,
    val special: String?,
    val items: List<LinkedArticleResponseAPI>,
) {

    fun toStaticArticle(): StaticArticle {
        return StaticArticle(
            name,
            content,
            StaticArticleType.fromSpecialField(special),
            items.map { it.toLinkedArticle() }
        )
    }
}
