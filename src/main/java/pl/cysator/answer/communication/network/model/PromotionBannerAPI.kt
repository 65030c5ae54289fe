package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.PromotionInfo

/**
 * Model describing the promotionBanner information from the remote data source.
 */
class PromotionBannerAPI(
    val textColor: String,
    val backgroundColor: String,
    val link: LinkResponseAPI,
    val mobileTitle: String
) {

    /**
     * Converts to the internal PromotionInfo; colors and title pass through unchanged, and only
     * the link is converted.
     */
    fun toPromotionBanner() = PromotionInfo(
        textColor, backgroundColor, link.toWebLink(), mobileTitle
    )
}
