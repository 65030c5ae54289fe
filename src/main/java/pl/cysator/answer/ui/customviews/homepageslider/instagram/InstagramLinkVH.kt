/*
 * RecyclerView holder that copies an InstagramTileLink into its embedded link view, username as
 * the name and imageUrl as the thumbnail; each bind overwrites both, so recycled holders keep no
 * stale values.
 */
package pl.cysator.answer.ui.customviews.homepageslider.instagram

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.InstagramTileLink
import pl.cysator.answer.databinding.ItemInstagramLinkBinding

class InstagramLinkVH(val viewBinding: ItemInstagramLinkBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(instagramLink: InstagramTileLink) {
        viewBinding.instagramLinkView.setInstagramName(instagramLink.username)
        viewBinding.instagramLinkView.setImage(instagramLink.imageUrl)
    }
}
