/*
 * Extends the simple product adapter with one optional trailing item that shows a link after the
 * products. Item count, view type, creation and binding each check for that last slot first and
 * otherwise defer to the parent adapter. The link appears only while extraLink is set and products
 * is non-empty.
 */
package pl.cysator.answer.ui.customviews.productslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.databinding.ItemHomepageProductsSliderAdditionalLinkBinding
import pl.cysator.answer.ui.customviews.homepageslider.additionallink.HomepageAdditionalLinkVH

class ProductsExtraLinkAdapter(onCreateView: (ViewGroup) -> ProductCommonView) : ProductsSimpleCommonAdapter(onCreateView) {

    var extraLink: LinkActionText? = null
    var extraLinkClickListener: ((LinkActionText) -> Unit)? = null

    // The extra link item is appended after the products only when there is something to show it with
    private fun shouldShowExtraLink() = extraLink != null && products.isNotEmpty()

    /**
     * With three products and a link set, the count is 4 and position 3 is the link slot; with no
     * products the link is dropped and the count is 0.
     */
    override fun getItemCount(): Int = if (shouldShowExtraLink()) products.size + 1 else products.size

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowExtraLink() && position == itemCount - 1) {
            VIEW_TYPE_LINK
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on this class's own view type, so the last slot is bound here and never
        // reaches the parent's product binding.
        if (getItemViewType(position) == VIEW_TYPE_LINK) {
            bindExtraLinkViewHolder(holder)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LINK) {
            return createExtraLinkViewHolder(parent)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    private fun createExtraLinkViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val linkView = ItemHomepageProductsSliderAdditionalLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).homepageAdditionalLinkView

        return HomepageAdditionalLinkVH(linkView)
    }

    private fun bindExtraLinkViewHolder(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are left unbound.
        if (holder !is HomepageAdditionalLinkVH) return
        if (extraLink != null) {
            // The link reuses the first product's image, which exists because the link is shown
            // only when products is non-empty; a null image url becomes an empty string.
            holder.bind(
                text = extraLink!!.title,
                imageUrl = products[0].imageUrl.orEmpty(),
                imageRatio = "1:1.5"
            )
            // Captured as a local so a click reports the link that was bound, even if extraLink is
            // replaced afterwards.
            val actionLink = extraLink!!
            holder.itemView.setOnClickListener { extraLinkClickListener?.invoke(actionLink) }
        }
    }

    companion object {
        /**
         * Differs from the parent's product view types, 1 and 2, so the link slot never matches a
         * product row.
         */
        private const val VIEW_TYPE_LINK = 532
    }
}
