/*
 * Binds a homepage Instagram tile into a tile view showing a superscription, an HTML header, a
 * footer, a content image and a row of link items. Unless a binding is passed in, the holder
 * inflates its own from the parent without attaching it. bind builds the link list from the tile
 * and forwards the link listeners. Content-image and footer clicks resolve to URLs and go to the
 * one URL callback.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.InstagramTileAdditionalLink
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.homepage.HomepageInstagramTile
import pl.cysator.answer.databinding.ItemInstagramHomepageTileBinding

class InstagramTileViewHolder
internal constructor(
    parent: ViewGroup,
    private val binding: ItemInstagramHomepageTileBinding = ItemInstagramHomepageTileBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    val viewBinding: ItemInstagramHomepageTileBinding
        get() = binding

    // Copies the Instagram links, then appends a see-more item only when seeMoreLinkActionText is
    // non-null. That item reuses the first link's imageUrl, or an empty string when there are no
    // links. So three links plus see-more give four items, the last showing the first link's
    // image.
    private fun buildLinkItems(tile: HomepageInstagramTile) = mutableListOf<LinkItem>().apply {
        addAll(tile.instagramLinks)
        tile.seeMoreLinkActionText?.let {
            val imageUrl = tile.instagramLinks.firstOrNull()?.imageUrl.orEmpty()
            add(
                InstagramTileAdditionalLink(
                    title = it.title,
                    imageUrl = imageUrl,
                    actionUrl = it.actionUrl
                )
            )
        }
    }

    fun bind(
        tile: HomepageInstagramTile,
        actionUrlClickListener: ((url: String) -> Unit)?,
        outfitLinkVisibleListener: ((LinkItem, position: Int) -> Unit)?,
        outfitLinkClickListener: ((LinkItem, position: Int) -> Unit)?
    ) {
        with(binding.instagramTileView) {
            setSuperscriptionText(tile.superscription)
            // The header is parsed as legacy HTML so its markup renders as styled text.
            setHeaderText(HtmlCompat.fromHtml(tile.header, HtmlCompat.FROM_HTML_MODE_LEGACY))
            setFooterText(tile.socialLinkActionText?.title)
            setContentImageUrl(tile.imageUrl.orEmpty())
            setLinkItems(buildLinkItems(tile))
            setOnLinkItemVisibleListener(outfitLinkVisibleListener)
            setOnLinkItemClickListener(outfitLinkClickListener)
            // A click does nothing when either the tile's URL or the callback is null.
            onContentImageClick = { tile.imageActionUrl?.let { actionUrlClickListener?.invoke(it) } }
            onFooterClick = { tile.socialLinkActionText?.actionUrl?.let { actionUrlClickListener?.invoke(it) } }
        }
    }
}
