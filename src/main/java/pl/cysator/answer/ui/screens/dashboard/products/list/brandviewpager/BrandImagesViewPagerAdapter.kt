/*
 * Feeds a pager with brand slider images: each item becomes one page, and its image view is loaded
 * from the item's imagePath through ImageUtils. Replacing brandImages redraws every page at once.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.brandviewpager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.BrandSliderImage
import pl.cysator.answer.databinding.ItemBrandImageBinding

class BrandImagesViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full rebind through notifyDataSetChanged.
     * An empty list leaves the pager with zero pages.
     */
    var brandImages: List<BrandSliderImage> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = brandImages.size

    /**
     * The cast holds only because onCreateViewHolder creates nothing but BrandImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrandImageViewHolder).bind(brandImages[position].imagePath)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BrandImageViewHolder(ItemBrandImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class BrandImageViewHolder(
        private val binding: ItemBrandImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String) {
            ImageUtils.loadImage(binding.brandIv, imageUrl)
        }
    }
}
