/*
 * Loads the static articles when the view attaches and shows a loading indicator while it waits.
 * On success it stores the response and renders the article names and any footer. On failure it
 * hides the loading indicator and shows the error. Clicks find the article by name in the stored
 * response and choose one of three actions.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfo

import pl.cysator.answer.communication.internal.model.StaticArticlesResponse
import pl.cysator.answer.communication.internal.model.enums.StaticArticleType
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBasePresenter

class UsefulInfoPresenter(
    val coreExecutor: CoreExecutor
) : StaticArticlesBasePresenter<UsefulInfoView>() {

    /**
     * This stays null until a load succeeds, and clicks made before then are ignored.
     */
    var staticArticlesResponse: StaticArticlesResponse? = null

    override fun onViewAttached() {
        super.onViewAttached()
        loadStaticArticles()
    }

    private fun onStaticArticlesLoaded(staticArticlesResponse: StaticArticlesResponse) {
        this.staticArticlesResponse = staticArticlesResponse
        renderArticles()
    }

    private fun onStaticArticlesError(throwable: Throwable) {
        view.hideLoading()
        view.showError(throwable)
    }

    override fun onItemClicked(name: String) {
        staticArticlesResponse?.let { response ->
            val clickedArticle = response.items?.firstOrNull { it.name == name }

            clickedArticle?.let {
                val content = clickedArticle.content
                // Branch order matters: nested items take priority, so an article with both items
                // and content opens the linked list. An article with none of the three cases does
                // nothing.
                when {
                    clickedArticle.items.isNotEmpty() -> view.openLinkedArticles(
                        toolbarTitle = name,
                        linkedArticles = clickedArticle.items
                    )

                    clickedArticle.type == StaticArticleType.APP_VERSION -> view.showAppVersion()

                    content != null -> view.openArticleContent(
                        articleName = name,
                        articleContent = content
                    )

                    else -> {
                    }
                }
            }
        }
    }

    // region Data

    private fun loadStaticArticles() {
        view.showLoading()
        execute(
            coreExecutor.getStaticArticles(),
            ::onStaticArticlesLoaded,
            ::onStaticArticlesError
        )
    }

    // endregion Data

    // region Render

    private fun renderArticles() {
        // Without an attached view nothing is rendered, although the response is already stored.
        if (!isViewAttached()) return
        view.hideLoading()
        staticArticlesResponse?.let { response ->
            response.items?.apply {
                val articlesNames = map { it.name }
                view.displayStaticArticles(articlesNames)
            }
            // The footer is shown whenever the response has it, even if items is null and no names
            // were displayed.
            response.footerSections?.let { footerSections ->
                view.showFooter(footerSections)
            }
        }
    }

    // endregion Render

}
