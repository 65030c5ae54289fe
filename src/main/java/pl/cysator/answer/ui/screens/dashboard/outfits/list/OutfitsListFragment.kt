/*
 * Shows a paged grid of outfit links loaded by a presenter for one category and lets the user
 * switch between one and two columns. Adapter binds are treated as views: they ask the presenter
 * for the next page near the end of the list and send promotion-viewed analytics. Clicks send
 * promotion-selected analytics, and an `OutfitLink` click also asks the host to open its details.
 * `initModels` has to run before `initViews`, because `initViews` uses the layout manager and
 * decorator that `initModels` creates. The presenter pushes data back through `showOutfits` and
 * `showOutfitsNotAvailableMessage`.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitAdditionalLink
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.databinding.FragmentOutfitsListBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator

class OutfitsListFragment : MvpFragment<FragmentOutfitsListBinding>(), OutfitsListMvp.OutfitsListView {

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var coreExecutor: CoreExecutor

    private val outfitsAdapter = OutfitsListAdapter()
    private lateinit var itemDecorator: GridSpacingItemDecorator
    private lateinit var outfitsLayoutManager: GridLayoutManager

    /**
     * Starts as two columns and is changed only by `setListDisplayStyle`; `initModels` reads it to
     * size the grid.
     */
    private var listDisplayStyle = ListDisplayStyle.DOUBLE_COLUMN

    /**
     * Built on first access, so the arguments and the injected `coreExecutor` have to be set by
     * then. A missing category argument falls back to an empty id.
     */
    private val presenter: OutfitsListMvp.OutfitsListPresenter by lazy {
        var categoryId = arguments?.getString(CATEGORY_NAME_KEY)
        if (categoryId == null) {
            categoryId = ""
        }
        OutfitsListPresenter(coreExecutor, categoryId)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) = FragmentOutfitsListBinding.inflate(inflater, container, false)

    private fun getColumnCount(listDisplayStyle: ListDisplayStyle) = when (listDisplayStyle) {
        ListDisplayStyle.SINGLE_COLUMN -> 1
        ListDisplayStyle.DOUBLE_COLUMN -> 2
    }

    /**
     * Creates the lateinit grid objects that `initViews` and `setListDisplayStyle` use.
     */
    private fun initModels() {
        outfitsAdapter.apply {
            onItemVisible = ::onOutfitLinkVisible
            onItemClick = ::onOutfitLinkClick
        }

        // With the default `DOUBLE_COLUMN` style the grid starts with 2 spans.
        outfitsLayoutManager = GridLayoutManager(context, getColumnCount(listDisplayStyle))
        // The decorator gets the same span count as the layout manager, and `setListDisplayStyle`
        // keeps the two in step.
        itemDecorator = GridSpacingItemDecorator(
            getColumnCount(listDisplayStyle),
            resources.getDimension(R.dimen.margin_medium).toInt(),
            resources.getDimension(R.dimen.margin_large).toInt(),
            true
        )
    }

    private fun initViews() {
        viewBinding.outfitsRv.apply {
            layoutManager = outfitsLayoutManager
            viewBinding.outfitsRv.adapter = outfitsAdapter
            viewBinding.outfitsRv.addItemDecoration(itemDecorator)
        }
        viewBinding.singleColumnIv.setOnClickListener { setListDisplayStyle(ListDisplayStyle.SINGLE_COLUMN) }
        viewBinding.doubleColumnIv.setOnClickListener { setListDisplayStyle(ListDisplayStyle.DOUBLE_COLUMN) }
        // Re-applies the current style so the toggle icons show the right selected state from the
        // start.
        setListDisplayStyle(listDisplayStyle)
    }

    /**
     * An `OutfitAdditionalLink` only sends a selection event, while an `OutfitLink` also opens its
     * details.
     */
    private fun onOutfitLinkClick(item: LinkItem, position: Int) {
        if (item is OutfitLink) {
            showOutfitDetails(item.id)
            sendOutfitLinkAnalyticsEvent(item, position, false)
        }
        if (item is OutfitAdditionalLink) {
            sendOutfitAdditionalLinkAnalyticsEvent(item, false)
        }
    }

    private fun onOutfitLinkVisible(item: LinkItem, position: Int) {
        // Request the next page when one of the last few items becomes visible
        if (position >= (outfitsAdapter.itemCount - 4)) {
            // With 20 items loaded, binding any position from 16 to 19 calls this, so a single
            // page end can trigger it several times.
            presenter.onListScrolledToEnd()
        }
        if (item is OutfitLink) {
            sendOutfitLinkAnalyticsEvent(item, position, true)
        }
        if (item is OutfitAdditionalLink) {
            sendOutfitAdditionalLinkAnalyticsEvent(item, true)
        }
    }

    /**
     * Additional links always report the fixed slot "view more" and use an empty id when
     * `imageName` is null.
     */
    private fun sendOutfitAdditionalLinkAnalyticsEvent(link: OutfitAdditionalLink, viewed: Boolean) {
        val name = "Outfit listing - " + link.promotionName
        val id = link.imageName ?: ""
        if (viewed) {
            analyticsExecutor.sendPromotionViewedEvent(name, name, id, "view more")
        } else {
            analyticsExecutor.sendPromotionSelectedEvent(name, name, id, "view more")
        }
    }

    /**
     * The slot is the adapter position as text, so position 3 is reported as "3".
     */
    private fun sendOutfitLinkAnalyticsEvent(link: OutfitLink, position: Int, viewed: Boolean) {
        val name = "Outfit listing - " + link.name
        val id = link.imageName
        val slot = position.toString()
        if (viewed) {
            analyticsExecutor.sendPromotionViewedEvent(name, name, id, slot)
        } else {
            analyticsExecutor.sendPromotionSelectedEvent(name, name, id, slot)
        }
    }

    private fun setListDisplayStyle(listDisplayStyle: ListDisplayStyle) {
        this.listDisplayStyle = listDisplayStyle
        // Changing the span count on the existing manager reflows the grid without replacing the
        // adapter.
        outfitsLayoutManager.spanCount = getColumnCount(listDisplayStyle)
        itemDecorator.spanCount = getColumnCount(listDisplayStyle)
        viewBinding.singleColumnIv.isSelected = listDisplayStyle === ListDisplayStyle.SINGLE_COLUMN
        viewBinding.doubleColumnIv.isSelected = listDisplayStyle === ListDisplayStyle.DOUBLE_COLUMN
    }

    override fun createPresenter(): MvpPresenter<OutfitsListMvp.OutfitsListView> = presenter

    /**
     * A longer list is treated as the old items plus new ones at the end. Going from 20 to 35
     * items notifies 15 insertions starting at position 20, while a list of the same length or
     * shorter causes a full refresh. Either way the grid is shown and the placeholder is hidden.
     */
    override fun showOutfits(outfits: List<OutfitLink>) {
        val previousOutfitsCount = outfitsAdapter.itemCount
        outfitsAdapter.outfits = outfits
        if (outfits.size > previousOutfitsCount) {
            outfitsAdapter.notifyItemRangeInserted(previousOutfitsCount, outfits.size - previousOutfitsCount)
        } else {
            outfitsAdapter.notifyDataSetChanged()
        }
        updateNoResultsPlaceholderVisibility(false)
    }

    /**
     * Must fill `coreExecutor` before the lazy presenter is first read.
     */
    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModels()
        initViews()
    }

    override fun showOutfitsNotAvailableMessage() {
        updateNoResultsPlaceholderVisibility(true)
    }

    /**
     * Navigation is left to the host, which gets the id under "outfit_id"; if no listener is
     * attached, nothing happens.
     */
    private fun showOutfitDetails(linkId: Int) {
        fragmentCommunicationListener?.onFragmentAction(FragmentActions.SHOW_OUTFIT_DETAILS,
            Bundle().apply {
                putInt("outfit_id", linkId)
            })
    }

    /**
     * The placeholder and the list are always toggled in opposite directions.
     */
    private fun updateNoResultsPlaceholderVisibility(visible: Boolean) {
        viewBinding.noResultsTv.setVisible(visible, true)
        viewBinding.outfitsRv.setVisible(!visible, true)
    }

    private enum class ListDisplayStyle {
        SINGLE_COLUMN, DOUBLE_COLUMN
    }

    companion object {

        private const val CATEGORY_NAME_KEY = "category_name"

        const val TAG = "Outfits list"

        /**
         * Stores the category under the key that the lazy presenter reads back.
         */
        fun getInstance(categoryName: String) = OutfitsListFragment().apply {
            arguments = Bundle().apply {
                putString(CATEGORY_NAME_KEY, categoryName)
            }
        }
    }
}
