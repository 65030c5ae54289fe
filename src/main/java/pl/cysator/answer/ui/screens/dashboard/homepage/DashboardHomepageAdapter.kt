/*
 * Turns a list of home page tiles into RecyclerView rows. setTiles wraps each tile in an item that
 * carries its view type. getItemViewType hands that type to onCreateViewHolder, which picks the
 * holder and wires product, link and address clicks back to the handle methods. onBindViewHolder
 * then fills the holder from the tile, together with the shared favourite ids and layoutWidth.
 * Outfit holders are told to start playback on attach, stop it on detach and clear on recycling.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.TileBasedHomepageItem
import pl.cysator.answer.communication.internal.model.enums.TileType
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageBrandsSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageExtendedSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageInstagramTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageOutfitsTile
import pl.cysator.answer.communication.internal.model.homepage.HomepagePhotosSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageProductsSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageSimpleImageTile
import pl.cysator.answer.ui.screens.dashboard.homepage.items.PhotosSliderTileItem
import pl.cysator.answer.ui.screens.dashboard.homepage.views.BrandsSliderTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.ExtendedSliderTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.InstagramTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.OutfitsTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.PhotosSliderTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.SliderTileViewHolder
import pl.cysator.answer.ui.screens.dashboard.homepage.views.TileViewHolder

/**
 * Rows of the home page, one per tile, each drawn by the holder of its tile type. The callbacks
 * are read when an event fires, so they can be set after the rows are bound.
 */
internal class DashboardHomepageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All callbacks are nullable; while one is null, the matching handle method drops the event.
     */
    var onTileClick: ((HomepageBaseTile) -> Unit)? = null
    var onActionUrlClick: ((String) -> Unit)? = null
    var onDiscountCodeClick: ((String) -> Unit)? = null
    var onProductClick: ((HomepageBaseTile, Product, List<Int>) -> Unit)? = null
    var onProductFavoriteClick: ((Product) -> Unit)? = null
    var onBrandClick: ((Brand) -> Unit)? = null
    var onLinkItemClick: ((LinkItem, Int) -> Unit)? = null

    /**
     * Width of the list, read by the holders that size their rows to it.
     */
    var layoutWidth: Int = 0

    /**
     * setTiles replaces this list whole, and positions index into it both for the view type and
     * for binding.
     */
    private var items: List<TileBasedHomepageItem<out HomepageBaseTile>> = emptyList()
    /**
     * This list is shared by every slider row, and any change to it rebinds all rows, not only the
     * sliders.
     */
    private var favoriteProductIds: List<Int> = emptyList()

    fun setTiles(tiles: List<HomepageBaseTile>) {
        // Tiles that match no branch are dropped, so positions here can differ from positions in
        // the caller's list.
        items = tiles.mapNotNull(::createItem)
        // A full refresh, since the new list is never compared with the old one.
        notifyDataSetChanged()
    }

    fun setFavoriteProductIds(favoriteProductIds: List<Int>) {
        this.favoriteProductIds = favoriteProductIds
        notifyDataSetChanged()
    }

    /**
     * A tile whose class does not match its type has no row.
     */
    private fun createItem(tile: HomepageBaseTile): TileBasedHomepageItem<out HomepageBaseTile>? =
        when {
            // Order matters here: this check must come before the general photos slider branch, or
            // every photos slider would get the compact layout.
            tile is HomepagePhotosSliderTile && tile.type == TileType.TWO_PHOTOS_SLIDER ->
                PhotosSliderTileItem(tile, PhotosSliderTileItem.LayoutType.WIDE)
            tile is HomepagePhotosSliderTile ->
                PhotosSliderTileItem(tile, PhotosSliderTileItem.LayoutType.COMPACT)
            // For example, a tile whose type has ordinal 2 gets view type 10002, which
            // onCreateViewHolder later maps back to that same type.
            tile is HomepageSimpleImageTile -> TileItem(tile, VIEW_TYPE_BASE + tile.type.ordinal)
            tile is HomepageProductsSliderTile -> TileItem(tile, VIEW_TYPE_SLIDER)
            tile is HomepageExtendedSliderTile -> TileItem(tile, VIEW_TYPE_EXTENDED_SLIDER)
            tile is HomepageOutfitsTile -> TileItem(tile, VIEW_TYPE_OUTFITS)
            tile is HomepageInstagramTile -> TileItem(tile, VIEW_TYPE_INSTAGRAM)
            tile is HomepageBrandsSliderTile -> TileItem(tile, VIEW_TYPE_BRANDS_SLIDER)
            else -> null
        }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the value stored by createItem, which comes either from TileItem or from
     * PhotosSliderTileItem.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    /**
     * Any view type not listed is treated as an image tile: subtracting VIEW_TYPE_BASE recovers
     * the TileType. For example, 10001 gives the type with ordinal 1 and its aspect ratio. A
     * number outside the enum's range would throw an ArrayIndexOutOfBoundsException at the
     * values() lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PhotosSliderTileItem.VIEW_TYPE -> PhotosSliderTileViewHolder(parent)
            VIEW_TYPE_SLIDER -> SliderTileViewHolder(parent).apply {
                // The third listener is a no-op, so that event from slider rows is ignored.
                setupListeners(::handleProductClick, ::handleProductFavoriteClick, { _, _ -> }, ::handleActionUrlClick)
            }
            VIEW_TYPE_EXTENDED_SLIDER -> ExtendedSliderTileViewHolder(parent).apply {
                setupListeners(::handleProductClick, ::handleProductFavoriteClick, { _, _ -> }, ::handleTileClick, ::handleActionUrlClick)
            }
            VIEW_TYPE_OUTFITS -> OutfitsTileViewHolder(parent)
            VIEW_TYPE_INSTAGRAM -> InstagramTileViewHolder(parent)
            VIEW_TYPE_BRANDS_SLIDER -> BrandsSliderTileViewHolder(parent).apply {
                // Brand clicks go to onBrandClick directly rather than through a handle method,
                // but the field is still read only when a click happens.
                setupListener { brand -> onBrandClick?.invoke(brand) }
            }
            else -> ImageTileViewHolder(parent, getTileAspectRatio(TileType.values()[viewType - VIEW_TYPE_BASE]))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val tile = item.tile
        // Each branch requires both the holder class and the tile class to match. When no pairing
        // fits, the row is left showing whatever it held before.
        when {
            holder is PhotosSliderTileViewHolder && item is PhotosSliderTileItem ->
                holder.bind(item.tile, item.layoutType, ::handleActionUrlClick)
            holder is SliderTileViewHolder && tile is HomepageProductsSliderTile ->
                holder.bind(tile, favoriteProductIds)
            holder is ExtendedSliderTileViewHolder && tile is HomepageExtendedSliderTile ->
                holder.bind(tile, favoriteProductIds)
            holder is OutfitsTileViewHolder && tile is HomepageOutfitsTile ->
                holder.bind(tile, ::handleTileClick, null, ::handleLinkItemClick)
            holder is InstagramTileViewHolder && tile is HomepageInstagramTile ->
                holder.bind(tile, ::handleActionUrlClick, null, ::handleLinkItemClick)
            holder is BrandsSliderTileViewHolder && tile is HomepageBrandsSliderTile ->
                holder.bind(tile, layoutWidth)
            // ImageTileViewHolder extends TileViewHolder, so image rows land here. They get
            // layoutWidth now, while their aspect ratio was fixed when the holder was created.
            holder is TileViewHolder && tile is HomepageSimpleImageTile ->
                holder.bind(tile, ::handleTileClick, ::handleDiscountCodeClick, layoutWidth)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // super is called first and playback starts afterwards, the reverse of the order used on
        // detach.
        if (holder is OutfitsTileViewHolder) holder.startVideoPlayback()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Playback is stopped before super runs, mirroring the order used on attach.
        if (holder is OutfitsTileViewHolder) holder.stopVideoPlayback()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The outfit holder is cleared before it is reused for another row.
        if (holder is OutfitsTileViewHolder) holder.clear()
        super.onViewRecycled(holder)
    }

    private fun handleTileClick(tile: HomepageBaseTile) {
        onTileClick?.invoke(tile)
    }

    private fun handleActionUrlClick(url: String) {
        onActionUrlClick?.invoke(url)
    }

    private fun handleDiscountCodeClick(code: String) {
        onDiscountCodeClick?.invoke(code)
    }

    private fun handleProductClick(tile: HomepageBaseTile, product: Product, productIds: List<Int>) {
        onProductClick?.invoke(tile, product, productIds)
    }

    private fun handleProductFavoriteClick(product: Product) {
        onProductFavoriteClick?.invoke(product)
    }

    private fun handleLinkItemClick(linkItem: LinkItem, position: Int) {
        onLinkItemClick?.invoke(linkItem, position)
    }

    /**
     * Height-to-width ratio of an image tile: large tiles are taller than wide, wide ones half as
     * tall as wide.
     */
    private fun getTileAspectRatio(type: TileType): Float = when (type) {
        // With a 1000-pixel-wide row, a large tile would be 1500 pixels tall, a medium one 1000, a
        // small one 750 and any other type 500.
        TileType.LARGE_TILE -> 1.5f
        TileType.MEDIUM_TILE -> 1f
        TileType.SMALL_TILE -> 0.75f
        else -> 0.5f
    }

    /**
     * Pairs a tile with a fixed view type; every tile kind except photos sliders uses it.
     */
    private class TileItem<T : HomepageBaseTile>(tile: T, override val itemViewType: Int) : TileBasedHomepageItem<T>(tile)

    /**
     * Differs from TileViewHolder only in the aspect ratio it receives when created.
     */
    private class ImageTileViewHolder(parent: ViewGroup, override val tileAspectRatio: Float) : TileViewHolder(parent)

    companion object {
        /**
         * These values stay above VIEW_TYPE_BASE plus every tile type ordinal only while TileType
         * has fewer than 101 entries.
         */
        private const val VIEW_TYPE_SLIDER = 10101
        private const val VIEW_TYPE_EXTENDED_SLIDER = 10102
        private const val VIEW_TYPE_OUTFITS = 10103
        private const val VIEW_TYPE_INSTAGRAM = 10104
        private const val VIEW_TYPE_BRANDS_SLIDER = 10105

        /**
         * Image tiles take this plus their tile type's ordinal, so each size gets its own holders.
         */
        private const val VIEW_TYPE_BASE = 10000
    }
}
