/*
 * Converts a menu banner response into the internal MenuBanners model through the response's own
 * conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.MenuBanners
import pl.cysator.answer.communication.network.model.MenuBannerResponseAPI

internal object MenuBannersMapper {

    fun toMenuBanners(it: MenuBannerResponseAPI): MenuBanners = it.toMenuBanners()
}
