/*
 * Wraps an inflated item_slider_letter row and binds one AlphabetLetterItem to it. The casts rely
 * on that layout's root being an AlphabetLetterView, which receives the label, the availability
 * and the selection.
 */
package pl.cysator.answer.ui.customviews.alphabetslider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R

class AlphabetLetterViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_slider_letter, parent, false)
) {

    private lateinit var item: AlphabetLetterItem

    fun bind(alphabetLetterItem: AlphabetLetterItem, isSelected: Boolean) {
        item = alphabetLetterItem
        (itemView as AlphabetLetterView).setItem(alphabetLetterItem.label)
        (itemView as AlphabetLetterView).setAvailable(alphabetLetterItem.isAvailable)
        // Goes through itemView.isSelected, which reaches AlphabetLetterView.setSelected and
        // updates the font and underline.
        itemView.isSelected = isSelected
    }
}
