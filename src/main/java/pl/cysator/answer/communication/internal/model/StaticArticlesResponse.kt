/*
 * Bundles static articles with footer icon sections from one response.
 */
package pl.cysator.answer.communication.internal.model

data class StaticArticlesResponse(
    val items: List<StaticArticle>,
    val footerSections: List<FooterIconsSection>
)
