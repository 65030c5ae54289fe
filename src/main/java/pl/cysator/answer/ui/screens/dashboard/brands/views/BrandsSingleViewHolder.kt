/*
 * Renders one brand row: an optional uppercased letter heading with a separator, the brand name,
 * and a click handler that passes the row's Brand to the supplied callback.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.databinding.ItemBrandsSingleBrandBinding
import pl.cysator.answer.ui.screens.dashboard.brands.items.BrandsSingleItem

internal class BrandsSingleViewHolder(
    private val binding: ItemBrandsSingleBrandBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is set again on every bind, so a recycled row reports the brand it was
     * last bound to.
     */
    fun bind(brandItem: BrandsSingleItem, brandClickListener: (Brand) -> Unit) {
        /** separator and alphabet label **/
        binding.separator.setVisible(brandItem.label != null, true)
        // Both views take their visibility from the same label != null test. A null label also
        // sets the text to null, while a label of "a" shows as "A".
        binding.letterTv.setVisible(brandItem.label != null)
        binding.letterTv.text = brandItem.label?.uppercase()

        /** brand name **/
        binding.brandNameTv.text = brandItem.brand.name

        /** root view **/
        binding.root.setOnClickListener { view -> onItemClicked(brandClickListener, brandItem, view) }
    }

    private fun onItemClicked(
        clickListener: (Brand) -> Unit,
        item: BrandsSingleItem,
        view: View,
    ) {
        clickListener.invoke(item.brand)
    }
}
