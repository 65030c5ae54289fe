/*
 * Unwraps the staticPage object; StaticPageAPI maps its title, body and slug into StaticPage
 * unchanged.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.StaticPage

class StaticPageContainerResponseAPI(
    val staticPage: StaticPageAPI
) {
    class StaticPageAPI(
        val title: String,
        val body: String,
        val slug: String
    ) {
        fun toStaticPage() = StaticPage(title, body, slug)
    }
}
