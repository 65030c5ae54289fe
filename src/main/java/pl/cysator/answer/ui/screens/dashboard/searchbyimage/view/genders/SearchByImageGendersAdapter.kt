/*
 * Shows the gender choices in a RecyclerView and tracks which one is selected. setGenderList
 * replaces the list and the selected index, then redraws. A tap on a row goes through
 * selectPosition, which stores the new index, redraws every row so the indicator moves, and then
 * hands the chosen gender to itemSelectionListener. GenderVH turns each gender into a localized
 * label and shows the indicator only on the selected row.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.genders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.SearchByImageGender

class SearchByImageGendersAdapter : RecyclerView.Adapter<SearchByImageGendersAdapter.GenderVH>() {

    private var genders: List<SearchByImageGender> = emptyList()

    /**
     * Index into genders of the selected row. It starts at 0 and becomes -1 when setGenderList
     * gets a gender that is not in the list, and then no row shows the indicator.
     */
    private var selectedPosition = 0
    var itemSelectionListener: (SearchByImageGender) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderVH {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_search_by_image_gender, parent, false)
        return GenderVH(itemView)
    }

    override fun onBindViewHolder(holder: GenderVH, position: Int) {
        holder.bind(genders[position], position == selectedPosition)
        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every row
        // after each change, so that value is refreshed.
        holder.itemView.setOnClickListener {
            selectPosition(position)
        }
    }

    private fun selectPosition(itemPosition: Int) {
        // Tapping the row that is already selected does nothing, so the listener fires only on a
        // real change.
        if (selectedPosition == itemPosition) return

        selectedPosition = itemPosition
        // A full redraw is needed because both the old row and the new row change their indicator.
        notifyDataSetChanged()
        itemSelectionListener(genders[itemPosition])
    }

    override fun getItemCount(): Int = genders.size

    fun setGenderList(
        genders: List<SearchByImageGender>,
        selectedGender: SearchByImageGender
    ) {
        this.genders = genders
        this.selectedPosition = genders.indexOf(selectedGender)
        notifyDataSetChanged()
    }

    class GenderVH(view: View) : RecyclerView.ViewHolder(view) {
        private val genderTextView: TextView = view.findViewById(R.id.genderTv)
        private val selectionIndicator: View = view.findViewById(R.id.selectionIndicator)

        fun bind(
            gender: SearchByImageGender,
            isSelected: Boolean
        ) {
            genderTextView.text = gender.toLocalizedGenderName()
            selectionIndicator.setVisible(isSelected)
        }

        /**
         * The when has no else branch, so it must list every SearchByImageGender value, and each
         * value maps to its own string resource.
         */
        private fun SearchByImageGender.toLocalizedGenderName(): String =
            itemView.context.getString(
                when (this) {
                    SearchByImageGender.FEMALE -> R.string.search_by_image_gender_female
                    SearchByImageGender.MALE -> R.string.search_by_image_gender_male
                    SearchByImageGender.BOY -> R.string.search_by_image_gender_boy
                    SearchByImageGender.GIRL -> R.string.search_by_image_gender_girl
                }
            )
    }
}
