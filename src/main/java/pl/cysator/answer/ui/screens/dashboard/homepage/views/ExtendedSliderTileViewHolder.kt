/*
 * Hosts a slider tile view for a homepage extended slider tile and routes its events to callbacks
 * supplied by the owner. bind stores the current tile and feeds the view the tile plus the
 * favourite variation ids. setupListeners wires product clicks and product visibility so that they
 * read the stored tile at event time, which means they pass nothing until bind has run.
 * setFavouriteProductsIds updates the favourites without a full rebind.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageExtendedSliderTile
import pl.cysator.answer.databinding.ItemDashboardExtendedSliderBinding

internal class ExtendedSliderTileViewHolder(
    parent: ViewGroup,
    private val binding: ItemDashboardExtendedSliderBinding = ItemDashboardExtendedSliderBinding
        .inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This field is kept between bind and later events, so listeners set only once still report
     * the tile currently shown, including after the holder is recycled.
     */
    private var tile: HomepageExtendedSliderTile? = null
    private var tileClickListener: ((HomepageBaseTile) -> Unit)? = null
    private var actionUrlClickListener: ((String) -> Unit)? = null

    val viewBinding get() = binding

    fun bind(
        item: HomepageExtendedSliderTile,
        favouriteProductVariationsIds: List<Int>,
    ) {
        tile = item
        binding.sliderTileView.setupWithTileModel(item, favouriteProductVariationsIds)

        /** root view **/
        binding.sliderTileView.setOnClickListener { view -> onTileClicked(item, this, view) }
    }

    fun setFavouriteProductsIds(productsVariationsIds: List<Int>) {
        binding.sliderTileView.setFavoriteProductIds(productsVariationsIds)
    }

    fun setupListeners(
        productClickListener: (HomepageBaseTile, Product, List<Int>) -> Unit,
        productFavoriteClickListener: (Product) -> Unit,
        listObserver: (HomepageBaseTile, Int) -> Unit,
        tileClickListener: ((HomepageBaseTile) -> Unit)?,
        actionUrlClickListener: ((String) -> Unit)?,
    ) {
        this.tileClickListener = tileClickListener
        this.actionUrlClickListener = actionUrlClickListener
        binding.sliderTileView.setOnProductClickListener { product, productIds ->
            tile?.let { tile ->
                productClickListener(tile, product, productIds)
            }
        }

        binding.sliderTileView.setOnActionLinkClickListener(actionUrlClickListener)

        binding.sliderTileView.setOnProductFavoriteClickListener(productFavoriteClickListener)

        // The view supplies an Int, which is forwarded together with the current tile. If no tile
        // has been bound yet, the event is dropped.
        binding.sliderTileView.setOnProductVisibleListener {
            tile?.let { tile -> listObserver(tile, it) }
        }
    }

    private fun onTileClicked(
        item: HomepageExtendedSliderTile,
        holder: ExtendedSliderTileViewHolder,
        view: View,
    ) {
        // A tile click reaches tileClickListener only when the tile has a non-null actionUrl. The
        // callback receives the tile itself, not the url.
        item.actionUrl?.let {
            holder.tileClickListener?.invoke(item)
        }
    }
}
