/*
 * Shows a titled list of linked articles passed in the starting intent and opens the chosen one in
 * the article web screen as a link. getStartingIntent packs the toolbar title and articles as
 * extras under private keys; onCreate reads them back and hands the list to the presenter, which
 * fills the list and routes clicks to openArticleLink.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.linkedarticles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.LinkedArticle
import pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview.ArticlesWebviewActivity
import pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase.StaticArticlesBaseActivity

class LinkedArticlesActivity : StaticArticlesBaseActivity<LinkedArticlesPresenter, LinkedArticlesView>(), LinkedArticlesView {

    override fun createPresenter(): MvpPresenter<LinkedArticlesView> {
        presenter = LinkedArticlesPresenter()
        return presenter!!
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbarTitle(intent.getStringExtra(KEY_TOOLBAR_TITLE))
        // The non-null assertion throws if the articles extra is missing, so start this screen
        // only through getStartingIntent.
        presenter.onArticlesListFetched(intent.getParcelableArrayListExtra(LINKED_ARTICLES_KEY)!!)
    }

    override fun openArticleLink(title: String, url: String) {
        ArticlesWebviewActivity.getStartingIntent(this, title, url, true).also(::startActivity)
    }

    override fun getToolbarTitleRes(): Int {
        return 0
    }

    companion object {

        private const val KEY_TOOLBAR_TITLE = "toolbarTitleKey"
        private const val LINKED_ARTICLES_KEY = "linkedArticlesKey"

        fun getStartingIntent(context: Context, toolbarTitle: String, articles: List<LinkedArticle>): Intent {
            val intent = Intent(context, LinkedArticlesActivity::class.java)
            intent.putExtra(KEY_TOOLBAR_TITLE, toolbarTitle)
            // The extra needs an ArrayList, so any list is copied into one.
            intent.putParcelableArrayListExtra(LINKED_ARTICLES_KEY, ArrayList(articles))
            return intent
        }
    }
}
