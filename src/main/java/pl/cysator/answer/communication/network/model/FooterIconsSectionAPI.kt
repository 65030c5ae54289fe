/*
 * Maps a footer section's header and icons into FooterIconsSection, each icon with an optional web
 * link.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.FooterIcon
import pl.cysator.answer.communication.internal.model.FooterIconsSection

class FooterIconsSectionAPI(
    val header: String,
    val icons: List<FooterIconAPI>?
) {
    /**
     * A null icon list gives no icons; an icon without a link gets a null WebLink.
     */
    fun toFooterIconsSection() = FooterIconsSection(header, icons.orEmpty().map { FooterIcon(it.icon, it.link?.toWebLink()) })

    class FooterIconAPI(
        val icon: String,
        val link: LinkResponseAPI?
    )
}
