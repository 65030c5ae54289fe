/*
 * Shows one product details view per entry of productIds in a RecyclerView pager and tracks which
 * bound holder sits at which position. onBindViewHolder records that mapping and hands each view
 * the adapter's callbacks and user trace. selectedIndex is the shared state: onProductItemVisible
 * moves it, and onPause, onResume and onDestroy walk the tracked holders to hide them, show only
 * the selected one again, or release their views.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.pager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.ui.screens.dashboard.products.details.item.ProductDetailsItemViewImp

/**
 * Adapter showing one product details view per product id.
 */
class ProductDetailsPagerViewsAdapter :
    RecyclerView.Adapter<ProductDetailsPagerViewsAdapter.ProductItemViewHolder>() {

    /**
     * Position of each bound holder. It is filled in onBindViewHolder and read by the lifecycle
     * and visibility methods below.
     */
    private val viewHolders = hashMapOf<Int, ProductItemViewHolder>()

    /**
     * Position of the page reported visible. It is null until onProductItemVisible is called, so
     * before then no page counts as selected.
     */
    var selectedIndex: Int? = null

    var fragmentCommunicationListener: FragmentCommunicationListener? = null

    var onColorVersionChanged: ((Int, Int) -> Unit)? = null

    var onProductDetailedInfoViewInteraction: ((Boolean) -> Unit)? = null

    var userTrace: UserTrace? = null

    var productIds: List<Int> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder =
        ProductItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_product_details_pager_item_view,
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        // A holder reused for a new position must drop its old key first. For example, a holder
        // bound at 0 and rebound at 3 leaves only entry 3, so the loops below don't reach it
        // twice.
        viewHolders.values.removeAll { it === holder }
        viewHolders[position] = holder
        holder.bind(
            productId = productIds[position],
            shouldShowSimilarProductsHint = selectedIndex == position,
            userTrace = userTrace,
            fragmentCommunicationListener = fragmentCommunicationListener,
            onColorVersionChanged = onColorVersionChanged,
            onProductDetailedInfoViewInteraction = onProductDetailedInfoViewInteraction
        )
        // Only the holder at selectedIndex is told it is visible, and every other bound holder is
        // told it is hidden.
        holder.productView.onProductViewVisibilityChanged(position == selectedIndex)
    }

    override fun onViewRecycled(holder: ProductItemViewHolder) {
        // Drops the callbacks so a recycled view no longer calls into listeners from its previous
        // binding. Its entry in viewHolders is left in place.
        holder.clear()
    }

    override fun getItemCount(): Int {
        return productIds.size
    }

    fun onDestroy() {
        viewHolders.forEach { (_, holder) ->
            holder.productView.releaseView()
        }
    }

    fun onPause() {
        viewHolders.forEach { (_, holder) ->
            holder.productView.onProductViewVisibilityChanged(false)
        }
    }

    fun onProductItemVisible(position: Int) {
        selectedIndex = position
        viewHolders.forEach { (index, holder) ->
            holder.productView.onProductViewVisibilityChanged(index == position)
        }
    }

    /**
     * Undoes onPause by making only the holder at selectedIndex visible again.
     */
    fun onResume() {
        viewHolders.forEach { (index, holder) ->
            holder.productView.onProductViewVisibilityChanged(selectedIndex == index)
        }
    }

    class ProductItemViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        val productView: ProductDetailsItemViewImp = itemView.findViewById(R.id.productDetailsItemView)

        fun bind(
            productId: Int,
            shouldShowSimilarProductsHint: Boolean,
            userTrace: UserTrace?,
            fragmentCommunicationListener: FragmentCommunicationListener?,
            onColorVersionChanged: ((Int, Int) -> Unit)?,
            onProductDetailedInfoViewInteraction: ((Boolean) -> Unit)? = null,
        ) {
            productView.setSimilarProductsHintEnabled(enabled = shouldShowSimilarProductsHint)
            productView.setProductId(productId)
            productView.setUserTrace(userTrace)
            // The lambda captures the listener passed at bind time, so a new
            // fragmentCommunicationListener set on the adapter reaches this view only after it is
            // bound again.
            productView.setFragmentActionCallback { action, extras ->
                fragmentCommunicationListener?.onFragmentAction(action, extras)
            }
            productView.setOnColorVersionChanged(onColorVersionChanged)
            productView.setOnDetailedInfoViewInteraction(onProductDetailedInfoViewInteraction)
        }

        fun clear() {
            productView.setFragmentActionCallback(null)
            productView.setOnColorVersionChanged(null)
            productView.setOnDetailedInfoViewInteraction(null)
        }
    }
}
