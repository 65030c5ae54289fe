/*
 * Footer row holding the text shown as a section heading.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer

data class ArticlesFooterHeaderItem(
    val header: String
) : ArticlesFooterItem()
