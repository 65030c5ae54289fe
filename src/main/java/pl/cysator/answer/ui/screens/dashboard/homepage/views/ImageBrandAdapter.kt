/*
 * Supplies the brand image grid for the brands slider, inflating a ViewSliderImageBrandBinding per
 * holder. Each position is bound with its brand, the shared click callback and the current layout
 * width.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.databinding.ViewSliderImageBrandBinding

internal class ImageBrandAdapter(
    brands: List<Brand> = emptyList(),
) : RecyclerView.Adapter<ImageBrandViewHolder>() {

    /**
     * This starts at 0 and is passed to every holder on bind, so a new value takes effect only
     * once rows are rebound.
     */
    var layoutWidth: Int = 0
    var brands: List<Brand> = brands
    var brandClickListener: (Brand) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBrandViewHolder {
        return ViewSliderImageBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).run(::ImageBrandViewHolder)
    }

    override fun onBindViewHolder(holder: ImageBrandViewHolder, position: Int) {
        holder.bind(brands[position], brandClickListener, layoutWidth)
    }

    override fun getItemCount(): Int = brands.size
}
