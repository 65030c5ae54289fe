/*
 * Fills one option row from its item and forwards row taps and info taps to the adapter. The bound
 * item is stored so the listeners can use it.
 */
package pl.cysator.answer.ui.customviews.itemselectionrv

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemSectionWithPriceBinding

class SelectionAdapterOptionVH(
  private val binding: ItemSectionWithPriceBinding,
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Read when a tap happens, not when the listener is set, so taps always act on the most recently
   * bound item. Taps before the first bind do nothing.
   */
  private var item: SelectionAdapterOptionItem? = null

  fun bind(
    item: SelectionAdapterOptionItem,
    isSelected: Boolean,
  ) = binding.run {
    this@SelectionAdapterOptionVH.item = item
    if (!item.disabled) {
      sectionWithPriceView.populateWithOptionItem(item, isSelected)
    } else {
      sectionWithPriceView.populateWithDisableOptionItem(item)
    }
  }

  fun setAdditionalInfoListener(method: (String) -> Unit) {
    binding.run {
      sectionWithPriceView.setInfoDetailsListener {
        // Info taps are dropped when the item has no `additionalInfo`.
        item?.additionalInfo?.let { method.invoke(it) }
      }
    }
  }

  fun setSelectionListener(method: (SelectionAdapterOptionItem) -> Unit) {
    binding.root.setOnClickListener {
      item?.let { method.invoke(it) }
    }
  }
}
