/*
 * Shows a product's sizes as RecyclerView rows, each styled by its availability. The caller
 * assigns items and onItemClick directly; assigning items triggers no refresh here, so the caller
 * must notify the adapter afterwards. onBindViewHolder passes the row's item and the current
 * handler to SizeVH.bind, which sets the text, colours, out-of-stock icon and click listener.
 */
package pl.cysator.answer.ui.customviews.sizeselectionhorizontal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setOnSingularClickListener
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.databinding.ItemProductSizeHorizontalBinding

class ProductSizeHorizontalAdapter : RecyclerView.Adapter<ProductSizeHorizontalAdapter.SizeVH>() {

    class SizeVH(private val binding: ItemProductSizeHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * OUT_OF_STOCK gets a bordered drawable; every other availability gets a plain colour
         * resource, which setBackgroundResource also accepts.
         */
        private fun getBackgroundRes(item: ProductSizeHorizontalItem) = when (item.availability) {
            ProductVariationAvailabilityType.OUT_OF_STOCK -> R.drawable.drawable_rectangle_border_white_grey
            else -> R.color.grey_white_244
        }

        private fun getTextColorRes(item: ProductSizeHorizontalItem) = when (item.availability) {
            ProductVariationAvailabilityType.OUT_OF_STOCK -> R.color.warm_grey
            else -> R.color.black
        }

        fun bind(item: ProductSizeHorizontalItem, onClick: ((ProductSizeHorizontalItem) -> Unit)?) = with(binding) {
            sizeTv.text = item.name
            sizeTv.setTextColor(ContextCompat.getColor(binding.root.context, getTextColorRes(item)))
            binding.root.setBackgroundResource(getBackgroundRes(item))
            // The icon appears only for OUT_OF_STOCK, the same case that greys the text.
            notifyIconIv.isVisible = item.availability == ProductVariationAvailabilityType.OUT_OF_STOCK

            // The listener is replaced on every bind, so a recycled holder reports its newest
            // item, not an earlier one.
            root.setOnSingularClickListener {
                onClick?.invoke(item)
            }
        }
    }

    var items: List<ProductSizeHorizontalItem> = emptyList()
    /**
     * Each bind captures the handler's value at that moment. If it is set after rows are shown,
     * those rows keep the old value (possibly null) until they are bound again.
     */
    var onItemClick: ((ProductSizeHorizontalItem) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeVH {
        val binding = ItemProductSizeHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SizeVH(binding)
    }

    override fun onBindViewHolder(holder: SizeVH, position: Int) {
        val item = items[position];
        holder.bind(item, onItemClick)
    }

}
