/*
 * Common type for home page rows, so one list can hold rows of different kinds.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.items

/**
 * A row of the home page list; the view type tells the list which holder draws it.
 */
interface BaseHomepageItem {
    fun getItemViewType(): Int
}
