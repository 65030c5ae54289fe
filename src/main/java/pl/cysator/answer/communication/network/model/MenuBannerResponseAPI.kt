/*
 * Maps the menu's optional promotion banner and its availability flag into MenuBanners.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.MenuBanners
import pl.cysator.answer.communication.internal.model.PromotionBanner

class MenuBannerResponseAPI(
    val promotionBanner: PromotionBannerAPI?,
    val menuBannerAvailable: Boolean?
) {
    /**
     * No banner gives a null banner; a missing flag counts as false.
     */
    fun toMenuBanners() = MenuBanners(
        promotionBanner?.let { PromotionBanner(it.toPromotionBanner(), menuBannerAvailable ?: false) }
    )
}
