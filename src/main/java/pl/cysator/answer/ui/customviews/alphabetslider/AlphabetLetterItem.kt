/*
 * Holds one slider entry: its matching key, shown text and enabled state.
 */
package pl.cysator.answer.ui.customviews.alphabetslider

class AlphabetLetterItem(
    val letter: String,
    val label: String,
    val isAvailable: Boolean
)
