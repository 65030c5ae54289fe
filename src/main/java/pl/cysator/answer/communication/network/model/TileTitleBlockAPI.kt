/*
 * Builds an HTML fragment for a tile title. It swaps italic tags for spans with a background
 * color, then wraps the result in a span with a text color.
 */
package pl.cysator.answer.communication.network.model

class TileTitleBlockAPI(
    val fillColor: String?,
    val textColor: String?,
    val title: String,
) {

    /**
     * With a null color the input comes back unchanged. For example, "a <i>b</i>" with "red"
     * becomes "a <span style="background-color:red;">b</span>".
     */
    private fun getFixedHtmlTagWithBackground(invalidHtml: String, backgroundColor: String?): String {
        return backgroundColor?.let {
            invalidHtml
                .replace(
                    "<i>",
                    "<span style=\"background-color:$backgroundColor;\">"
                )
                .replace(
                    "</i>",
                    "</span>"
                )
        } ?: invalidHtml
    }

    private fun getHtmlWithTextColorTag(htmlTitle: String, textColor: String?): String {
        return textColor?.let { "<span style=\"color:$textColor\">${htmlTitle}</span>" } ?: htmlTitle
    }

    /**
     * The background step runs first, so the text-color span wraps the markup it has already
     * rewritten.
     */
    fun toHtmlTitlePart(): String {
        return getHtmlWithTextColorTag(getFixedHtmlTagWithBackground(title, fillColor), textColor)
    }
}
