/*
 * Shows a list of linked articles that it receives through Intent extras, under a toolbar title
 * from the same Intent. Callers build the Intent with getStartingIntent, and onCreate reads both
 * extras back. The list goes to LinkedArticlesPresenter, which renders the article names. When the
 * presenter handles a click, it calls openArticleLink, and that starts ArticlesWebviewActivity on
 * the article's URL.
 */
package pl.cysator.answer.ui.screens.staticarticles.linkedarticles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseActivity

class LinkedArticlesActivity :
    StaticArticlesBaseActivity<LinkedArticlesPresenter, LinkedArticlesView>(),
    LinkedArticlesView {

    companion object {

        /**
         * getStartingIntent writes both extras under these keys and onCreate reads them back, so
         * the two sides must use the same keys.
         */
        private const val linkedArticles = "linkedArticlesKey"
        private const val toolbarTitle = "toolbarTitleKey"

        fun getStartingIntent(
            context: Context,
            toolbarTitle: String,
            articles: List<LinkedArticle>
        ): Intent {

            val intent = Intent(context, LinkedArticlesActivity::class.java)
            intent.putExtra(this.toolbarTitle, toolbarTitle)
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only an ArrayList.
            intent.putParcelableArrayListExtra(this.linkedArticles, ArrayList(articles))

            return intent
        }
    }

    /**
     * No title resource is given here; onCreate sets the title from the Intent extra instead.
     */
    override fun getToolbarTitleRes(): Int = 0

    override fun createPresenter(): MvpPresenter<LinkedArticlesView> {
        // The field is assigned as well as returned, because onCreate uses it directly.
        presenter = LinkedArticlesPresenter()
        return presenter
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbarTitle(intent.getStringExtra(toolbarTitle))
        // The !! throws if the list extra is missing, so this screen must be started with
        // getStartingIntent.
        presenter
            .onArticlesListFetched(intent.getParcelableArrayListExtra<LinkedArticle>(linkedArticles)!!)
    }

    // region LinkedArticlesView

    override fun openArticleLink(title: String, url: String) {
        // With isLink = true, the content passed is treated as a URL to load, not as article text.
        val intent = ArticlesWebviewActivity.getStartingIntent(
            context = this,
            toolbarTitle = title,
            content = url,
            isLink = true
        )
        startActivity(intent)
    }

    // endregion LinkedArticlesView

}
