/*
 * Base adapter for a single-choice list of options. Subclasses supply `selectionItems`, optionally
 * seed the choice through `initSelectedItem`, and override the click hooks. Each tap goes from the
 * view holder to `onOptionItemClick`, then `updateSelection`, and only then to
 * `onSelectionChanged`. The selected option is matched to rows by `id`, not by reference.
 */
package pl.cysator.answer.ui.customviews.itemselectionrv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemSectionWithPriceBinding

abstract class ItemSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  protected var selectedItem: SelectionAdapterOptionItem? =
    null
    private set

  abstract val selectionItems: MutableList<SelectionAdapterItem>

  private fun bindItem(
    viewHolder: SelectionAdapterOptionVH,
    item: SelectionAdapterOptionItem,
  ) {
    viewHolder.apply {
      // A row counts as selected when its `id` equals the stored item's `id`, so an equal-id copy
      // of the item still shows as selected.
      bind(item, selectedItem?.id == item.id)
      setSelectionListener { optionItem ->
        onOptionItemClick(optionItem)
      }
      setAdditionalInfoListener { info ->
        onAdditionalInfoClick(info)
      }
    }
  }

  override fun getItemViewType(position: Int): Int = VIEW_TYPE_OPTION_ITEM

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder = createOptionViewHolder(parent)

  private fun createOptionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
    ItemSectionWithPriceBinding
      .inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ).run { SelectionAdapterOptionVH(this) }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    if (holder is SelectionAdapterOptionVH) {
      // The holder is always a `SelectionAdapterOptionVH`, but the cast throws if the list holds a
      // `SelectionAdapterItem` that is not an option item.
      bindItem(holder, selectionItems[position] as SelectionAdapterOptionItem)
    }
  }

  override fun getItemCount(): Int = selectionItems.size

  protected fun initSelectedItem(item: SelectionAdapterOptionItem?) {
    updateSelection(item)
  }

  /**
   * Gives -1 for a null item or when no option item in the list has that `id`.
   */
  private fun findItemIndex(item: SelectionAdapterOptionItem?) =
    if (item == null) {
      -1
    } else {
      selectionItems.indexOfFirst { selectionItem ->
        return@indexOfFirst selectionItem is SelectionAdapterOptionItem && selectionItem.id == item.id
      }
    }

  protected open fun onAdditionalInfoClick(message: String) {
  }

  /**
   * Disabled options and a repeat tap on the current option are ignored. In those cases neither
   * the redraw nor `onSelectionChanged` happens.
   */
  internal fun onOptionItemClick(item: SelectionAdapterOptionItem) {
    if (item.disabled) {
      return
    }
    if (item.id == selectedItem?.id) {
      return
    }
    updateSelection(item)
    onSelectionChanged(item)
  }

  protected open fun onSelectionChanged(item: SelectionAdapterOptionItem) {
  }

  /**
   * The old row's index must be read before `selectedItem` is replaced. For example, moving the
   * choice from index 2 to index 5 redraws both row 2 and row 5.
   */
  private fun updateSelection(value: SelectionAdapterOptionItem?) {
    val prevSelectedIndex = findItemIndex(selectedItem)
    selectedItem = value
    notifyItemChanged(prevSelectedIndex)
    notifyItemChanged(findItemIndex(value))
  }

  companion object {
    const val VIEW_TYPE_OPTION_ITEM = 1
  }
}
