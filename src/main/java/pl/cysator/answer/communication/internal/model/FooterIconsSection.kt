/*
 * Groups a header with an ordered list of FooterIcon entries.
 */
package pl.cysator.answer.communication.internal.model

data class FooterIconsSection(
    val header: String,
    val icons: List<FooterIcon>,
)
