/*
 * Shows a homepage tile's brands in a nested, sideways-scrolling grid of three rows. The holder
 * inflates its own binding when none is given, and attaches ImageBrandAdapter and a spacing
 * decoration once, at creation. On each bind it hands the tile's brands and the available width to
 * that adapter before redrawing it. The click callback is stored on the adapter separately,
 * through setupListener.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.homepage.HomepageBrandsSliderTile
import pl.cysator.answer.databinding.ItemDashboardBrandsSliderTileBinding

internal class BrandsSliderTileViewHolder(
    parent: ViewGroup,
    private val binding: ItemDashboardBrandsSliderTileBinding = ItemDashboardBrandsSliderTileBinding
        .inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
) : RecyclerView.ViewHolder(binding.root) {

    private val imageBrandAdapter: ImageBrandAdapter by lazy { ImageBrandAdapter() }

    val viewBinding get() = binding

    init {
        // A span count of 3 with HORIZONTAL orientation gives three rows that scroll sideways. The
        // decoration gets the same 3 and the configured spacing rounded and then halved with
        // integer division, so a spacing of 15 gives 7.
        binding.brandsRv.layoutManager = GridLayoutManager(parent.context, 3, RecyclerView.HORIZONTAL, false)
        binding.brandsRv.adapter = imageBrandAdapter
        binding.brandsRv.addItemDecoration(
            BrandsSpacingItemDecoration(
                3,
                parent.resources.getDimension(R.dimen.brand_slider_item_spacing).roundToInt() / 2,
            )
        )
    }

    fun bind(
        brandsSliderTile: HomepageBrandsSliderTile,
        layoutWidth: Int,
    ) {
        imageBrandAdapter.brands = brandsSliderTile.brands
        imageBrandAdapter.layoutWidth = layoutWidth
        imageBrandAdapter.notifyDataSetChanged()
    }

    fun setupListener(clickListener: (Brand) -> Unit) {
        imageBrandAdapter.brandClickListener = clickListener
    }
}
