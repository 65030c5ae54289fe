/*
 * RecyclerView holder that writes an OutfitLink's name, product count and image into its outfit
 * link view.
 */
package pl.cysator.answer.ui.customviews.homepageslider.outfits

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.databinding.ItemOutfitLinkBinding

class OutfitLinkVH(val viewBinding: ItemOutfitLinkBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(outfitLink: OutfitLink) {
        viewBinding.outfitLinkView.setTitle(outfitLink.name)
        viewBinding.outfitLinkView.setItemsCount(outfitLink.productsCount)
        // imageUrl may be null; it is replaced by an empty string because setOutfitImage takes a
        // non-null String.
        viewBinding.outfitLinkView.setOutfitImage(outfitLink.imageUrl ?: "")
    }
}
