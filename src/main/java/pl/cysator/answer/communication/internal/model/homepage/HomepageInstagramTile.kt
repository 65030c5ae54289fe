/*
 * A home page row of type INSTAGRAM: a required header over an optional image, a list of Instagram
 * links, and optional social and see-more links.
 */
package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.InstagramTileLink
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.enums.TileType

class HomepageInstagramTile(
    id: Long,
    val superscription: String?,
    val header: String,
    val imageUrl: String?,
    val imageActionUrl: String?,
    val instagramLinks: List<InstagramTileLink>,
    val socialLinkActionText: LinkActionText?,
    val seeMoreLinkActionText: LinkActionText?
) : HomepageBaseTile(TileType.INSTAGRAM, id)
