/*
 * Keeps the linked articles, shows their names, and maps a clicked name back to its article to
 * open that article's link URL.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.linkedarticles

import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase.StaticArticlesBasePresenter

class LinkedArticlesPresenter(
    private var articles: List<LinkedArticle> = emptyList(),
) : StaticArticlesBasePresenter<LinkedArticlesView>() {

    private fun showArticleNames() {
        val names = articles.map(LinkedArticle::name)
        view.displayStaticArticles(names)
    }

    fun onArticlesListFetched(articles: List<LinkedArticle>) {
        this.articles = articles
        showArticleNames()
    }

    override fun onItemClicked(name: String) {
        // Matching is by name, so with duplicate names the first article wins, and an unknown name
        // does nothing.
        articles.find { it.name == name }?.let { view.openArticleLink(name, it.link.url) }
    }
}
