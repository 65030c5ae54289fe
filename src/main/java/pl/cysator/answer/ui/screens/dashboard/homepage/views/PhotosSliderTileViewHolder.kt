/*
 * Binds a photos-slider tile by handing the tile data, layout type and action-link callback to its
 * custom view. The holder inflates its own binding from the parent unless one is passed in.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.homepage.HomepagePhotosSliderTile
import pl.cysator.answer.databinding.ItemDashboardPhotosSliderTileBinding
import pl.cysator.answer.ui.screens.dashboard.homepage.items.PhotosSliderTileItem

class PhotosSliderTileViewHolder
internal constructor(
    parent: ViewGroup,
    private val binding: ItemDashboardPhotosSliderTileBinding = ItemDashboardPhotosSliderTileBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    val viewBinding: ItemDashboardPhotosSliderTileBinding
        get() = binding

    internal fun bind(
        tileItem: HomepagePhotosSliderTile,
        layoutType: PhotosSliderTileItem.LayoutType,
        onActionLinkClick: ((url: String) -> Unit)?
    ): Boolean {
        binding.photosSliderTileView.setOnActionLinkClick(onActionLinkClick)
        // The Boolean from setupWithPhotosSliderItem is returned unchanged, so its meaning is
        // whatever that view reports.
        return binding.photosSliderTileView.setupWithPhotosSliderItem(tileItem, layoutType)
    }
}
