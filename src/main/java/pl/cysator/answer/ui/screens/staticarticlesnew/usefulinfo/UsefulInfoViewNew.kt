/*
 * Adds to the base list view the three navigation targets the useful-info presenter chooses
 * between when an article is clicked.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfo

import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase.StaticArticlesBaseView

interface UsefulInfoViewNew : StaticArticlesBaseView {

    fun openArticleContent(title: String, content: String)

    fun openLinkedArticles(title: String, linkedArticles: List<LinkedArticle>)

    fun showAppVersion()

}
