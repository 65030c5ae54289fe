/*
 * Pairs a tile's raw network data with its type string and turns both into the internal
 * HomepageTile. toTile is the single entry point. It resolves the tile type and the promotion and
 * countdown positions through EnumNetworkConverter, falling back to LARGE_TILE and LEFT_BOTTOM
 * when the converter yields null. It rewrites the title's italic tags into colored spans through
 * the private helper. Product color variants and the media config are converted by their own
 * models, and the UrlGenerator is passed on to each product.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.HomepageTile
import pl.cysator.answer.communication.internal.model.enums.SquarePosition
import pl.cysator.answer.communication.internal.model.enums.TileType
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.url.UrlGenerator

/**
 * Network model representing Homepage Tile.
 * Since the visual aspect depends on Tile type, type is passed here and combined with data in order to create sth meaningful.
 */
class HomepageTileContainerAPI(
    val data: HomepageTileAPI,
    val type: String
) {
    // Replaces <i> tags with spans using the given background color; without a color the html is returned unchanged
    private fun getFixedHtmlTagWithBackground(invalidHtml: String?, backgroundColor: String?): String? =
        backgroundColor?.run {
            // Inside run, this is the color, so a title "a <i>b</i>" with color "#f00" becomes "a
            // <span style="background-color:#f00;">b</span>"; a null title stays null.
            invalidHtml?.replace("<i>", "<span style=\"background-color:$this;\">")?.replace("</i>", "</span>")
        } ?: invalidHtml

    /**
     * Missing countdown or promotion data gives false show flags and null codes and times. urlPath
     * uses the media config's image URL only when url is null, and imagePath is prefixed with a
     * fixed image host.
     */
    fun toTile(urlGenerator: UrlGenerator): HomepageTile = data.let { data ->
        HomepageTile(
            type = EnumNetworkConverter.convertToHomepageTileType(type)
                ?: TileType.LARGE_TILE,
            id = data.id,
            alternativeDescription = data.alternativeDescription,
            imagePath = data.imagePath?.run { "https://images.example/$this" },
            urlPath = data.url ?: data.mediaConfig?.imageUrl?.url,
            promotionCodeShow = data.promotionCode?.show ?: false,
            promotionCode = data.promotionCode?.code,
            promotionCodePositionOnScreen = EnumNetworkConverter.convertToSquarePositionType(
                data.promotionCode?.position
            )
                ?: SquarePosition.LEFT_BOTTOM,
            countdownShow = data.countdown?.show ?: false,
            timeToExpire = data.countdown?.start,
            countdownFinishTime = data.countdown?.finish,
            countdownPositionOnScreen = EnumNetworkConverter.convertToSquarePositionType(
                data.countdown?.position
            )
                ?: SquarePosition.LEFT_BOTTOM,
            title = getFixedHtmlTagWithBackground(data.title, data.fillColor),
            productColorVariants = data.productColorVersions?.map { it.toProduct(urlGenerator) },
            mediaConfig = data.mediaConfig?.toMediaConfig(),
            description = data.description,
            textColor = data.textColor
        )
    }
}
