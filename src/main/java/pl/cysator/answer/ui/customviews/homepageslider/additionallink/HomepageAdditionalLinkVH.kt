/*
 * Holds one HomepageAdditionalLinkItemView as a recycled row and pushes the title, image URL and
 * aspect ratio into it on each bind.
 */
package pl.cysator.answer.ui.customviews.homepageslider.additionallink

import androidx.recyclerview.widget.RecyclerView

class HomepageAdditionalLinkVH(
    private val linkView: HomepageAdditionalLinkItemView
) : RecyclerView.ViewHolder(linkView) {

    fun bind(
        text: String,
        imageUrl: String,
        imageRatio: String
    ) {
        // All three values are set on every bind, so a reused view keeps nothing from the item it
        // showed before.
        linkView.setTitle(text)
        linkView.setContentImage(imageUrl)
        linkView.setContentImageAspectRatio(imageRatio)
    }
}
