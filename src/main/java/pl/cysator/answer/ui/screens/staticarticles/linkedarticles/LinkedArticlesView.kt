/*
 * Extends the base articles screen with opening a single article link by title and URL.
 */
package pl.cysator.answer.ui.screens.staticarticles.linkedarticles

import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseView

interface LinkedArticlesView : StaticArticlesBaseView {

    fun openArticleLink(title: String, url: String)
}
