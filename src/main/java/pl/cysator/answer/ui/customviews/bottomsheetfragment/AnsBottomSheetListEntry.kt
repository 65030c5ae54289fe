/*
 * Holds an optional integer icon and optional text for one list entry.
 */
package pl.cysator.answer.ui.customviews.bottomsheetfragment

data class AnsBottomSheetListEntry(
    val icon: Int?,
    val text: String?
)
