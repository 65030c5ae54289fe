/*
 * Adapter that shows one premium brand logo per item, passing each brand, the shared click handler
 * and the layout width to HomepagePremiumBrandViewHolder.bind.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.BrandPremium

class HomepagePremiumBrandAdapter(
    var brands: List<BrandPremium> = listOf()
) : RecyclerView.Adapter<HomepagePremiumBrandViewHolder>() {

    var brandClickListener: (BrandPremium) -> Unit = { }

    var layoutWidth: Int = 0

    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: HomepagePremiumBrandViewHolder, position: Int) {
        // The listener and width are read at bind time, so set them before items are bound.
        holder.bind(brands[position], brandClickListener, layoutWidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomepagePremiumBrandViewHolder =
        HomepagePremiumBrandViewHolder(parent)
}
