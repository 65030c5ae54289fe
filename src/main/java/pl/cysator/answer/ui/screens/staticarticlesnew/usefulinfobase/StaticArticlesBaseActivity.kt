/*
 * Provides the shared screen for static article lists: the activity_useful_info layout, a toolbar
 * taken from toolbar_container, and a vertical RecyclerView. Taps on rows are forwarded by name to
 * the presenter field, which subclasses must assign before any tap.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_useful_info.*
import pl.cysator.answer.R
import pl.cysator.answer.common.mvp.view.MvpActivity

abstract class StaticArticlesBaseActivity<P : StaticArticlesBasePresenter<V>, V : StaticArticlesBaseView> : MvpActivity<V>(), StaticArticlesBaseView {

    private lateinit var articlesListAdapter: ArticlesListAdapter

    lateinit var presenter: P

    override fun getLayout() = R.layout.activity_useful_info

    override fun shouldDisplayBackButton() = true

    override fun getToolbar(): Toolbar {
        // Casts the first child, so the layout must put a Toolbar at index 0 of toolbar_container,
        // or this throws ClassCastException.
        return findViewById<LinearLayout>(R.id.toolbar_container)
                .getChildAt(0) as Toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        recycler.layoutManager = LinearLayoutManager(this)
        articlesListAdapter = ArticlesListAdapter().apply {
            // Reads presenter only when a tap happens, so it may still be unassigned while this
            // listener is set up.
            setItemClickListener { item -> presenter.onItemClicked(item) }
        }
        recycler.adapter = articlesListAdapter
    }

    override fun displayStaticArticles(articlesList: List<String>) {
        articlesListAdapter.run {
            setInfoList(articlesList)
            // Redraws every row, since the adapter has just received a whole new list.
            notifyDataSetChanged()
        }
    }
}
