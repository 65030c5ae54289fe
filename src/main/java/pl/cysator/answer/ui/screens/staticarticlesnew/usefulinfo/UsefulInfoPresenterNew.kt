/*
 * Loads static articles when the view attaches, shows their names, and maps a clicked name back to
 * its article to choose what to open. Loading goes through execute with CoreExecutor's
 * getStaticArticles. On success the list is cached in staticArticles and its names are shown; on
 * failure the loader is hidden and the error is shown.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfo

import pl.cysator.answer.communication.internal.model.StaticArticle
import pl.cysator.answer.communication.internal.model.enums.StaticArticleType
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase.StaticArticlesBasePresenter

class UsefulInfoPresenterNew(
    val coreExecutor: CoreExecutor
) : StaticArticlesBasePresenter<UsefulInfoViewNew>() {

    /**
     * Stays null until the first successful load, so clicks before then do nothing.
     */
    var staticArticles: List<StaticArticle>? = null

    private fun displayArticleNames() {
        view.hideLoading()
        // If no load has succeeded, the loader is hidden but no list is shown.
        staticArticles?.run {
            view.displayStaticArticles(map { it.name })
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        loadStaticArticles()
    }

    private fun loadStaticArticles() {
        view.showLoading()
        execute(
            coreExecutor.getStaticArticles(),
            ::onStaticArticlesLoaded,
            ::onStaticArticlesError
        )
    }

    private fun onStaticArticlesLoaded(staticArticles: List<StaticArticle>) {
        this.staticArticles = staticArticles
        displayArticleNames()
    }

    private fun onStaticArticlesError(throwable: Throwable) {
        view.hideLoading()
        view.showError(throwable)
    }

    override fun onItemClicked(name: String) {
        staticArticles?.run {
            // Matches by name, so if two articles share a name the first one wins; a name not in
            // the list does nothing.
            val article = find { name == it.name } ?: return

            // Linked items come first, so an APP_VERSION article that has items opens the linked
            // list. An article with no items, another type and null content does nothing.
            when {
                article.items.isNotEmpty() -> view.openLinkedArticles(name, article.items)
                article.type == StaticArticleType.APP_VERSION -> view.showAppVersion()
                else -> article.content?.let { view.openArticleContent(name, it) }
            }
        }
    }
}
