/*
 * Holds the title, body, optional extra line with icon, and HTML flag for one expandable
 * description.
 */
package pl.cysator.answer.ui.customviews.expandabledescription

import androidx.annotation.DrawableRes

data class ExpandableDescriptionConfig(
    val title: String,
    val description: CharSequence,
    val extraInfo: String?,
    @DrawableRes val extraInfoIconRes: Int?,
    val descriptionUseHtml: Boolean = true
)
