/*
 * Every view attach starts the lookups again. Page and PDF results come back through execute
 * callbacks that touch the view only while it is still attached.
 */
package pl.cysator.answer.ui.screens.staticarticles.articlewebview

import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.StaticPage
import pl.cysator.answer.domain.core.CoreExecutor

/**
 * Shows a static article, found by its type or slug, or given content, either as a page address
 * or as the page itself. PDF links are downloaded and handed to the view.
 */
class ArticlesWebviewPresenterImp(
    val coreExecutor: CoreExecutor,
    private val articlesType: String?,
    private val articleSlug: String?,
    private val content: String?,
    private val isLink: Boolean,
) : MvpPresenterImp<ArticlesWebviewView>() {

    /**
     * Holds the last page that loaded. It is null until the first load succeeds, and a later
     * failure leaves the previous page in place.
     */
    var staticPage: StaticPage? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The slug lookup by type runs alongside the branches below; its result loads the page,
        // and a failed lookup shows no error.
        if (articlesType != null)
            execute(coreExecutor.getArticleSlug(articlesType), ::loadStaticPage, ErrorIgnoringConsumer)
        // Precedence: slug first, then content as a URL, then raw content; with all null nothing
        // is displayed.
        if (articleSlug != null) {
            // When articlesType and articleSlug are both set, two getStaticPage calls run.
            // Whichever finishes last is the page left on screen and in staticPage.
            loadStaticPage(articleSlug)
        } else if (isLink && content != null) {
            view.displayUrl(content)
        } else if (content != null) {
            view.displayContent(content)
        }
    }

    fun onPdfClick(url: String) {
        view.showLoading()
        // Loading is hidden here only after a successful download; a failure goes to the base
        // class's onError.
        execute(coreExecutor.downloadExternalPdfFile(url), ::onPdfDownloaded, ::onError)
    }

    private fun loadStaticPage(slug: String) {
        execute(coreExecutor.getStaticPage(slug), ::onPageLoaded, ::onError)
    }

    private fun onPageLoaded(page: StaticPage) {
        staticPage = page
        if (isViewAttached) {
            view.displayPage(page.title, page.body)
        }
    }

    private fun onPdfDownloaded(path: String) {
        if (isViewAttached) {
            view.hideLoading()
            // The spinner is hidden before the file opens. If the view has detached in the
            // meantime, the downloaded path is dropped.
            view.openPdfForm(path)
        }
    }

    /**
     * Swallows errors from the slug lookup.
     */
    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }
}
