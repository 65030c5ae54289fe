/*
 * Base screen that shows a vertical list of article titles above a footer built from icon
 * sections. The layout is inflated into viewBinding, then onCreate wires the click handlers,
 * builds the footer decorator from dimension resources and attaches both adapters to their lists.
 * The presenter pushes data in through displayStaticArticles and showFooter. A tapped article goes
 * back to presenter.onItemClicked, and a tapped footer icon goes to the deep-linking feature. The
 * presenter must be initialised before any article is clicked, because it is a lateinit.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.FooterIconsSection
import pl.cysator.answer.databinding.ActivityUsefulInfoBinding
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer.ArticlesFooterAdapter
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer.ArticlesFooterDecorator
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer.ArticlesFooterHeaderItem
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer.ArticlesFooterIconItem
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer.ArticlesFooterItem

abstract class StaticArticlesBaseActivity<P : StaticArticlesBasePresenter<V>, V : StaticArticlesBaseView> : MvpActivity<V>(), StaticArticlesBaseView {

    companion object {
    }

    private lateinit var footerItemDecorator: ArticlesFooterDecorator

    @Inject
    lateinit var deepLinkingFeature: DeepLinkingPresentationFeature

    protected lateinit var presenter: P

    protected lateinit var viewBinding: ActivityUsefulInfoBinding

    private val articlesAdapter = ArticlesListAdapter()

    private val footerAdapter = ArticlesFooterAdapter()

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun inflateLayout(): View {
        viewBinding = ActivityUsefulInfoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapters must run first, because setUpRecyclerViews reads footerItemDecorator, a
        // lateinit that would throw if it were still unset.
        initAdapters()
        setUpRecyclerViews()
    }

    override fun shouldDisplayBackButton() = true

    private fun initAdapters() {
        articlesAdapter.setItemClickListener { presenter.onItemClicked(it) }
        footerAdapter.onIconClick = ::onFooterIconClick
        footerItemDecorator = ArticlesFooterDecorator(
            iconSpacing = resources.getDimension(R.dimen.margin_large).toInt(),
            headerSpacing = resources.getDimension(R.dimen.margin_xxlarge).toInt(),
        )
    }

    private fun setUpRecyclerViews() {
        viewBinding.articlesRv.apply {
            layoutManager = LinearLayoutManager(this@StaticArticlesBaseActivity)
            adapter = articlesAdapter
        }
        viewBinding.footerRv.apply {
            layoutManager = LinearLayoutManager(this@StaticArticlesBaseActivity)
            addItemDecoration(footerItemDecorator)
            adapter = footerAdapter
        }
    }

    override fun displayStaticArticles(articlesList: List<String>) {
        // Replaces the whole title list and redraws every row, with no per-item change tracking.
        articlesAdapter.setInfoList(articlesList)
        articlesAdapter.notifyDataSetChanged()
    }

    /**
     * Icons whose link or URL is null or empty are ignored; any other URL string goes to the
     * deep-linking feature.
     */
    internal fun onFooterIconClick(item: ArticlesFooterIconItem) {
        val url = item.actionUrl?.url
        if (!url.isNullOrEmpty()) {
            deepLinkingFeature.processDeepLink(url)
        }
    }

    /**
     * Flattens at most the first two sections into one list. Each section records its start index
     * as a header position, then adds a header item if its header is non-empty and one icon item
     * for each non-empty icon path. Example: header "A" with 2 icons, then header "" with 1 icon,
     * gives items [A, icon, icon, icon] and headerPositions [0, 3]. The decorator then puts header
     * spacing above index 3 even though no header item sits there.
     */
    override fun showFooter(footerSections: List<FooterIconsSection>) {
        val items = mutableListOf<ArticlesFooterItem>()
        val headerPositions = mutableListOf<Int>()
        footerSections.take(2).forEach { section ->
            headerPositions.add(items.size)
            if (section.header.isNotEmpty()) {
                items.add(ArticlesFooterHeaderItem(section.header))
            }
            section.icons.filter { it.icon.isNotEmpty() }.forEach { icon ->
                items.add(ArticlesFooterIconItem(icon.icon, icon.link))
            }
        }
        // The footer list is hidden when no section produced any item.
        viewBinding.footerRv.setVisible(items.isNotEmpty())
        // Set before notifyDataSetChanged, so the relayout that the refresh requests reads the new
        // positions.
        footerItemDecorator.headerPositions = headerPositions
        footerAdapter.apply {
            this.items = items
            notifyDataSetChanged()
        }
    }

}
