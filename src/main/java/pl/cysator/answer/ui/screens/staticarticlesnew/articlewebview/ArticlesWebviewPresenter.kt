/*
 * Decides what an article web screen shows when its view attaches: a static page fetched by slug,
 * a URL, or inline content. An article type, if given, is first resolved to a slug through the
 * core executor, and that slug's page is then loaded the same way; each loaded page is kept in
 * staticPage before being shown.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview

import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.StaticPage
import pl.cysator.answer.domain.core.CoreExecutor

class ArticlesWebviewPresenter(
    val coreExecutor: CoreExecutor,
    private val articlesType: String?,
    private var articleSlug: String?,
    private val content: String?,
    private val isLink: Boolean,
) : MvpPresenterImp<ArticlesWebviewView>() {

    var staticPage: StaticPage? = null

    private fun loadStaticPage(slug: String) {
        execute(coreExecutor.getStaticPage(slug), ::onPageLoaded, ::onPageLoadingFailure)
    }

    private fun onPageLoaded(page: StaticPage) {
        staticPage = page
        view.displayPage(page.title, page.body)
    }

    private fun onPageLoadingFailure(throwable: Throwable) {
        view.showError(throwable)
    }

    private fun onSlugLoaded(slug: String) {
        loadStaticPage(slug)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // This lookup is not an alternative to the branches below, so a type and a slug together
        // start two page loads, and lookup failures are dropped silently.
        if (articlesType != null)
            execute(coreExecutor.getArticleSlug(articlesType), ::onSlugLoaded, ErrorIgnoringConsumer)
        // A slug takes precedence, and isLink only chooses between URL and inline display of
        // content.
        if (articleSlug != null) {
            loadStaticPage(articleSlug!!)
        } else if (isLink && content != null) {
            view.displayUrl(content)
        } else if (content != null) {
            view.displayContent(content)
        }
    }

    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }
}
