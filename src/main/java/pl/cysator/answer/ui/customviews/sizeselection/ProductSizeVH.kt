package pl.cysator.answer.ui.customviews.sizeselection

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.ui.screens.dashboard.products.model.SizeViewModel

/**
 * ViewHolder that contains product size view.
 * Used by product size list.
 */
class ProductSizeVH(
    private val sizeView: ProductSizeSelectionItemView,
) : RecyclerView.ViewHolder(sizeView) {

    /**
     * Setups size selection view.
     *
     * @param item size item to bind
     */
    fun bind(item: SizeViewModel) {
        // Re-binding swaps the stored size, and the existing listener then reports the new size.
        sizeView.setupWithSize(item)
    }

    /**
     * @see [ProductSizeSelectionItemView.setRegisterNotificationListener]
     */
    fun setRegisterNotificationListener(method: (sizeVariationId: Int) -> Unit) {
        // The view looks up the size id on each click, so this can be set once per holder instead
        // of on every bind.
        sizeView.setRegisterNotificationListener(method)
    }
}
