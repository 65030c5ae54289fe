/*
 * Holds the menu's promotion banner, null when there is none.
 */
package pl.cysator.answer.communication.internal.model

class MenuBanners(
    val banner: PromotionBanner?
)
