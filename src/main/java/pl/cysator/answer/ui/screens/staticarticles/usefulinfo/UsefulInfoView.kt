/*
 * Extends the shared static-articles view with the three screens the useful-info presenter can
 * open: an article's content, a list of linked articles, or the app version.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfo

import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseView

/**
 * Navigation targets the presenter picks when a listed article name is clicked.
 */
interface UsefulInfoView : StaticArticlesBaseView {

    fun openArticleContent(articleName: String, articleContent: String)

    fun openLinkedArticles(toolbarTitle: String, linkedArticles: List<LinkedArticle>)

    fun showAppVersion()
}
