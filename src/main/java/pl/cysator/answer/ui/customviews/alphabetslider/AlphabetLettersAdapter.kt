/*
 * Feeds the letter list to a RecyclerView and tracks one selected entry, matched by its letter
 * field rather than by object identity. Setting selectedItem redraws both the old row and the new
 * row. Clicking a row toggles the selection and reports the new value, or null, to
 * itemClickListener.
 */
package pl.cysator.answer.ui.customviews.alphabetslider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AlphabetLettersAdapter(
    var letters: List<AlphabetLetterItem> = listOf()
) : RecyclerView.Adapter<AlphabetLetterViewHolder>() {

    var itemClickListener: ((AlphabetLetterItem?) -> Unit) = {}

    var selectedItem: AlphabetLetterItem? = null
        set(value) {
            // The old index must be taken before field changes, or the previously selected row
            // would not be redrawn.
            val oldIndex = indexOfItem(field)
            field = value
            notifyItemChanged(oldIndex)
            notifyItemChanged(indexOfItem(value))
        }

    override fun onBindViewHolder(holder: AlphabetLetterViewHolder, position: Int) {
        val letterItem = letters[position]
        // The row counts as selected when its letter equals the selected letter, so an equal item
        // from a newer list still matches.
        holder.bind(letterItem, letterItem.letter == selectedItem?.letter)
        holder.itemView.setOnClickListener {
            // Clicking the already selected letter clears the selection
            if (selectedItem?.letter == letterItem.letter) {
                selectedItem = null
                itemClickListener.invoke(selectedItem)
            } else {
                selectedItem = letterItem
                itemClickListener.invoke(selectedItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetLetterViewHolder {
        return AlphabetLetterViewHolder(parent)
    }

    private fun indexOfItem(item: AlphabetLetterItem?): Int {
        // Returns -1 for a null item or for a letter that is not in the current list.
        return when (item) {
            is AlphabetLetterItem -> letters.indexOfFirst { it.letter == item.letter }
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return letters.size
    }
}
