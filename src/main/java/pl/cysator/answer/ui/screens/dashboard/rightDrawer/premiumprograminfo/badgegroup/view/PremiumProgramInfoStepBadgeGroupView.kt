/*
 * Provides a reusable FrameLayout that shows premium program badge rows in a RecyclerView. Each
 * constructor inflates the layout into itself and then wires up the list. Callers push data
 * through setBadgeGroupItems, which hands the list to the adapter, and the adapter redraws it.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewPremiumProgramInfoStepBadgeGroupBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramInfoStepBadgeGroupView : FrameLayout {

    /**
     * Created on first access, which happens inside setupRecyclerView during construction.
     */
    private val badgeGroupAdapter by lazy { PremiumProgramBadgeGroupAdapter() }

    private lateinit var viewBinding: ViewPremiumProgramInfoStepBadgeGroupBinding

    /**
     * inflateBinding must run before setupRecyclerView. The lateinit viewBinding would otherwise
     * throw on access.
     */
    constructor(context: Context) : super(context) {
        inflateBinding()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
        setupRecyclerView()
    }

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        viewBinding = ViewPremiumProgramInfoStepBadgeGroupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupRecyclerView() = with(viewBinding.badgeGroupRv) {
        // A LinearLayoutManager built with only a context lays out its rows vertically.
        layoutManager = LinearLayoutManager(context)
        // getDimension returns pixels as a float, and toInt truncates the fraction. That pixel
        // value is passed to LinearSpacingItemDecorator.
        val horizontalSpacing = resources.getDimension(R.dimen.margin_medium).toInt()
        addItemDecoration(
            LinearSpacingItemDecorator(horizontalSpacing)
        )
        adapter = badgeGroupAdapter
    }

    fun setBadgeGroupItems(badgeGroupItems: List<BadgeGroupItem>) {
        badgeGroupAdapter.badgeGroupItems = badgeGroupItems
    }

}
