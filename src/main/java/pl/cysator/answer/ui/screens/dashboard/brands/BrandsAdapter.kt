/*
 * Feeds a RecyclerView with a flat list of BrandsSingleItem rows, inflating one
 * ItemBrandsSingleBrandBinding per holder and leaving all drawing to BrandsSingleViewHolder.bind.
 * The list and the click callback are public mutable fields that are read on every bind, so the
 * owner assigns them and then requests a refresh itself.
 */
package pl.cysator.answer.ui.screens.dashboard.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.databinding.ItemBrandsSingleBrandBinding
import pl.cysator.answer.ui.screens.dashboard.brands.items.BrandsSingleItem
import pl.cysator.answer.ui.screens.dashboard.brands.views.BrandsSingleViewHolder

internal class BrandsAdapter(
    brandsItems: List<BrandsSingleItem> = emptyList(),
) : RecyclerView.Adapter<BrandsSingleViewHolder>() {

    var brandsItems: List<BrandsSingleItem> = brandsItems
    var onBrandClickListener: (Brand) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsSingleViewHolder {
        return ItemBrandsSingleBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).run(::BrandsSingleViewHolder)
    }

    override fun onBindViewHolder(holder: BrandsSingleViewHolder, position: Int) {
        // The current listener is passed on each bind, so a replaced onBrandClickListener reaches
        // rows as they are rebound.
        holder.bind(brandItem = brandsItems[position], onBrandClickListener)
    }

    override fun getItemCount(): Int = brandsItems.size
}
