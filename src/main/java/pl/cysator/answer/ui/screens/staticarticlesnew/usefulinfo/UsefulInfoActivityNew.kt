/*
 * Hosts the useful-info article list. It gets a CoreExecutor through dependency injection and
 * hands it to a new UsefulInfoPresenterNew. The presenter decides what a tapped article opens.
 * This activity only turns each decision into a startActivity call for the web view, the
 * linked-articles screen or the app-info screen.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfo

import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity
import pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview.ArticlesWebviewActivity
import pl.cysator.answer.ui.screens.staticarticlesnew.linkedarticles.LinkedArticlesActivity
import pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase.StaticArticlesBaseActivity

class UsefulInfoActivityNew : StaticArticlesBaseActivity<UsefulInfoPresenterNew, UsefulInfoViewNew>(), UsefulInfoViewNew {

    @Inject
    lateinit var coreExecutor: CoreExecutor

    override fun initInjections() {
        val app = AnswearApp.get(this)
        val component = app.getAnswearComponent()
        component.inject(this)
    }

    override fun getToolbarTitleRes() = R.string.useful_info

    /**
     * Also stores the new presenter in the base class's presenter field, which the list's click
     * listener uses to forward taps. Because coreExecutor is lateinit, this throws if it runs
     * before initInjections has injected it.
     */
    override fun createPresenter(): MvpPresenter<UsefulInfoViewNew> = UsefulInfoPresenterNew(coreExecutor).also { presenter = it }

    override fun openArticleContent(title: String, content: String) {
        startActivity(ArticlesWebviewActivity.getStartingIntent(this, title, content, false))
    }

    /**
     * The clicked article's name is passed on as the title of the linked-articles screen.
     */
    override fun openLinkedArticles(title: String, linkedArticles: List<LinkedArticle>) {
        startActivity(LinkedArticlesActivity.getStartingIntent(this, title, linkedArticles))
    }

    override fun showAppVersion() {
        startActivity(AppInfoActivity.getStartingIntent(this))
    }
}
