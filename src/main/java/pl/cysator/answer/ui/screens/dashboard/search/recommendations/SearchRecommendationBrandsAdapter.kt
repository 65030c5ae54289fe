/*
 * Shows recommended brands as logo tiles in a RecyclerView and reports taps to a caller-supplied
 * lambda. setBrands replaces the whole list and redraws every row. Each bind loads the logo
 * through Glide and attaches a click handler that looks the brand up by position. Until setBrands
 * is called the list is empty and no rows appear.
 */
package pl.cysator.answer.ui.screens.dashboard.search.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.GlideApp
import pl.cysator.answer.communication.internal.model.SearchRecommendationBrand
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget

class SearchRecommendationBrandsAdapter : RecyclerView.Adapter<SearchRecommendationBrandsAdapter.BrandVH>() {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onBrandClickListener: (SearchRecommendationBrand) -> Unit = {}

    private var brands: List<SearchRecommendationBrand> = emptyList()

    fun setBrands(brands: List<SearchRecommendationBrand>) {
        this.brands = brands
        notifyDataSetChanged()
    }

    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: BrandVH, position: Int) {
        holder.bind(brands[position])
        // The position is captured at bind time; setBrands rebinds all rows, so the index refers
        // to the list being shown.
        holder.itemView.setOnClickListener { handleBrandClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_search_recommendation_brand, parent, false)
        return BrandVH(view)
    }

    private fun handleBrandClick(position: Int, view: View) {
        onBrandClickListener.invoke(brands[position])
    }

    class BrandVH(view: View) : RecyclerView.ViewHolder(view) {

        private val imageView: LoadingImageView = view.findViewById(R.id.brandLogoIv)

        fun bind(brand: SearchRecommendationBrand) {
            // Skips the memory cache so each bind fetches the logo again, and shows the
            // unavailable-photo drawable if loading fails.
            GlideApp.with(itemView.context)
                .load(brand.imageUrl)
                .skipMemoryCache(true)
                .centerCrop()
                .error(R.drawable.img_dashboard_photo_unavailable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(LoadingImageViewTarget(imageView))
        }
    }
}
