/*
 * Binds a homepage outfits tile: accent background colour, video, poster and image media, an HTML
 * title and subtitle, and a row of outfit links. bind first builds the link list, then pushes
 * everything into the tile view. clear, startVideoPlayback and stopVideoPlayback delegate straight
 * to the tile view, so the owner of the holder can reset it and control video playback.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import org.jsoup.Jsoup
import pl.cysator.answer.common.extension.parseToColorSafely
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitAdditionalLink
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageOutfitsTile
import pl.cysator.answer.databinding.ItemOutfitHomepageTileBinding

class OutfitsTileViewHolder
internal constructor(
    parent: ViewGroup,
    private val binding: ItemOutfitHomepageTileBinding = ItemOutfitHomepageTileBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    val viewBinding: ItemOutfitHomepageTileBinding
        get() = binding

    // Keeps all outfits in their order and appends one trailing OutfitAdditionalLink only when
    // find locates an outfit whose code equals selectedOutfitCode. With no match nothing extra is
    // added. With repeated codes the first match supplies the image.
    private fun buildLinks(
        title: String,
        outfits: List<OutfitLink>,
        selectedOutfitCode: String?,
        selectedOutfitTitle: String?,
        selectedOutfitActionUrl: String?
    ) = mutableListOf<LinkItem>().apply {
        val selectedOutfitLink = outfits.find { it.code == selectedOutfitCode }
        addAll(outfits)
        selectedOutfitLink?.let {
            // The extra link's title goes through Jsoup to drop HTML tags and keep plain text,
            // while the tile's own title is rendered as HTML. A null action URL becomes an empty
            // string.
            add(
                OutfitAdditionalLink(
                    title = Jsoup.parse(title).text(),
                    buttonTitle = selectedOutfitTitle,
                    outfitImageUrl = it.imageUrl,
                    outfitImageName = it.imageName,
                    emailActionUrl = selectedOutfitActionUrl.orEmpty()
                )
            )
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun bind(
        tile: HomepageOutfitsTile,
        onTileClickListener: ((HomepageBaseTile) -> Unit)?,
        outfitLinkVisibleListener: ((LinkItem, position: Int) -> Unit)?,
        outfitLinkClickListener: ((LinkItem, position: Int) -> Unit)?
    ) {
        val mediaConfig = tile.mediaConfig
        val links = buildLinks(
            title = tile.title.orEmpty(),
            outfits = tile.outfits,
            selectedOutfitCode = tile.selectedOutfitCode,
            selectedOutfitTitle = tile.selectedOutfitText,
            selectedOutfitActionUrl = tile.selectedOutfitActionUrl
        )

        with(binding.outfitTileView) {
            // Unparsable or missing colours fall back to white for the background and black for
            // text. Title and subtitle both use textColor.
            setAccentBackgroundColor(tile.backgroundColor.parseToColorSafely(Color.WHITE))
            setVideoAndImageUrls(mediaConfig.videoUrl, mediaConfig.mobilePoster, mediaConfig.mobileImagePath)
            setTitle(HtmlCompat.fromHtml(tile.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            setSubtitle(HtmlCompat.fromHtml(tile.subtitle.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            setTitleColor(tile.textColor.parseToColorSafely(Color.BLACK))
            setSubtitleColor(tile.textColor.parseToColorSafely(Color.BLACK))
            setLinkItems(links)
            setOnOutfitLinkVisibleListener(outfitLinkVisibleListener)
            setOnOutfitLinkClickListener(outfitLinkClickListener)
            // A media click passes the whole tile to the callback and does nothing when the
            // callback is null.
            setOnMediaClickListener { onTileClickListener?.invoke(tile) }
        }
    }

    fun clear() = binding.outfitTileView.clear()

    fun startVideoPlayback() = binding.outfitTileView.startVideoPlayback()

    fun stopVideoPlayback() = binding.outfitTileView.stopVideoPlayback()
}
