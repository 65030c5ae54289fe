/*
 * Wraps a promotion and its on/off flag, read through promotionUrl and isMenuBannerAvailable.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The promotion bar above product lists: its promotion, if any, and whether it is switched on.
 */
class PromotionBanner(
    val promotion: PromotionInfo?,
    private val menuBannerAvailable: Boolean
) {
    /**
     * Null when there is no promotion; otherwise the url of the promotion's link.
     */
    val promotionUrl: String?
        get() = promotion?.link?.url

    fun isMenuBannerAvailable(): Boolean = menuBannerAvailable
}
