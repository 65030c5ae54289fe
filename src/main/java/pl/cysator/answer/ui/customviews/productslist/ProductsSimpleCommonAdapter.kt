/*
 * Gives each product row one of two view types from its isAvailable flag, then builds the row view
 * with the factory for that type.
 */
package pl.cysator.answer.ui.customviews.productslist

import android.view.ViewGroup

open class ProductsSimpleCommonAdapter(
    val onCreateView: (parent: ViewGroup) -> ProductCommonView,
    val onCreateUnavailableProductView: ((parent: ViewGroup) -> ProductCommonView)? = null
) : ProductsCommonAdapter() {
    override fun getItemViewType(position: Int): Int {
        return if (!products[position].isAvailable) {
            VIEW_TYPE_UNAVAILABLE_PRODUCT
        } else VIEW_TYPE_PRODUCT
    }

    override fun onCreateProductView(parent: ViewGroup, viewType: Int): ProductCommonView {
        return when {
            // Unavailable rows fall back to the regular factory when no unavailable factory was
            // given, so that argument may be omitted.
            viewType == VIEW_TYPE_UNAVAILABLE_PRODUCT && onCreateUnavailableProductView != null -> {
                onCreateUnavailableProductView.invoke(parent)
            }
            else -> onCreateView.invoke(parent)
        }
    }

    companion object {
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_UNAVAILABLE_PRODUCT = 2
    }
}
