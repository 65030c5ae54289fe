/*
 * Keeps the linked articles it is handed and shows only their names. When a name is clicked, it
 * finds the matching article again and asks the view to open that article's link URL.
 */
package pl.cysator.answer.ui.screens.staticarticles.linkedarticles

import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBasePresenter

class LinkedArticlesPresenter(
    private var articlesList: List<LinkedArticle> = listOf()
) : StaticArticlesBasePresenter<LinkedArticlesView>() {

    fun onArticlesListFetched(articles: List<LinkedArticle>) {
        articlesList = articles
        renderArticles()
    }

    override fun onItemClicked(name: String) {
        // The first article with this name wins, so duplicate names always open the earliest one,
        // and a name with no match does nothing.
        val clickedArticle = articlesList.firstOrNull { it.name == name }
        clickedArticle?.apply {
            view.openArticleLink(name, link.url)
        }
    }

    // region Render

    private fun renderArticles() {
        val articles = articlesList.map { it.name }
        view.displayStaticArticles(articles)
    }

    // endregion Render

}
