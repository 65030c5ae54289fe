/*
 * Footer row holding an icon image path and the optional link that is deep-linked on tap.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer

import pl.cysator.answer.communication.internal.model.WebLink

data class ArticlesFooterIconItem(
    val iconPath: String,
    val actionUrl: WebLink?
) : ArticlesFooterItem()
