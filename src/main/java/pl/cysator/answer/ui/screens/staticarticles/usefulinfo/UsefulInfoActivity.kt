/*
 * Lists useful-info articles. The shared list, toolbar and footer come from the base activity,
 * while this class supplies injection, the title and the three screens the presenter can open.
 * Injection must run before createPresenter, because the presenter is built from the injected
 * coreExecutor.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfo

import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity
import pl.cysator.answer.ui.screens.staticarticles.linkedarticles.LinkedArticlesActivity
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseActivity

/**
 * The useful information list: static articles, lists of linked articles and the app version
 * screen, with the footer icons under them.
 */
class UsefulInfoActivity : StaticArticlesBaseActivity<UsefulInfoPresenter, UsefulInfoView>(), UsefulInfoView {

    @Inject
    lateinit var coreExecutor: CoreExecutor

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    override fun initInjections() {
        // This fills the lateinit fields. Reading coreExecutor before this call throws
        // UninitializedPropertyAccessException.
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun getToolbarTitleRes(): Int = R.string.useful_info

    /**
     * Also stores the presenter in the base class's field, which the list click listener calls.
     */
    override fun createPresenter(): MvpPresenter<UsefulInfoView> =
        UsefulInfoPresenter(coreExecutor).also { presenter = it }

    override fun openArticleContent(articleName: String, articleContent: String) {
        // The article name and its content both go in the starting intent, so the web view screen
        // receives the content directly rather than fetching it.
        startActivity(ArticlesWebviewActivity.getStartingIntent(this, articleName, articleContent, false))
    }

    override fun openLinkedArticles(toolbarTitle: String, linkedArticles: List<LinkedArticle>) {
        // The toolbar title and the whole linked-article list are passed to the next screen in its
        // intent.
        startActivity(LinkedArticlesActivity.getStartingIntent(this, toolbarTitle, linkedArticles))
    }

    override fun showAppVersion() {
        // The version screen needs no data from this list.
        startActivity(AppInfoActivity.getStartingIntent(this))
    }
}
