/*
 * Renders one product variant row. The title typeface depends on whether the row is selected, and
 * the title colour depends on whether it can be selected. The selection drawable, selection state,
 * availability and hint visibility go straight to the item view. Taps on the notify control are
 * sent to the optional callback with the item's id.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider

class ProductVariantSelectionViewHolder(
  val selectionView: ProductVariantSelectionItemView,
) : RecyclerView.ViewHolder(selectionView) {

  fun bind(
    item: ProductVariantSelectionItem,
    isSelected: Boolean,
    isSelectable: Boolean,
    availabilityNotificationRegistered: Boolean,
    availabilityHintVisible: Boolean,
    @DrawableRes selectionDrawable: Int,
    onAvailabilityNotifyClickListener: ((variantAttributeId: Int) -> Unit)? = null,
  ) {
    val context = itemView.context
    val selectionItemViewHolderTypeface =
      AnswearTypefaceProvider.getTypeface(
        context,
        if (isSelected) {
          AnswearTypefaceId.EUCLID_SEMI_BOLD
        } else {
          AnswearTypefaceId.EUCLID_REGULAR
        },
      )
    selectionView.setTitle(item.name)
    // The `!!` throws if the provider returns no typeface for the chosen id, so a missing font
    // fails here rather than silently keeping the old one.
    selectionView.setTitleTypeface(selectionItemViewHolderTypeface!!)
    selectionView.setTitleColor(
      if (isSelectable) {
        R.color.black
      } else {
        R.color.pinkish_grey
      },
    )
    selectionView.setItemSelectionDrawable(selectionDrawable)
    selectionView.setItemSelected(isSelected)
    selectionView.setProductVariantAvailability(item.availability, availabilityNotificationRegistered)
    selectionView.setProductVariantAvailabilityHintVisible(availabilityHintVisible)
    // A new handler is installed on every bind, so a recycled view reports the id of the item it
    // currently shows. When no listener is passed, the tap does nothing.
    selectionView.setOnAvailabilityNotifyClick {
      onAvailabilityNotifyClickListener?.invoke(item.id)
    }
  }
}
