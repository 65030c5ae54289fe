/*
 * Shows one product in a slider card: its name, its regular and sale price, an image loaded with
 * Glide, and a favourite toggle. bind always refreshes the favourite state. It fills everything
 * else only when the card's tag differs from the product id, so rebinding the same product does
 * not reload its image. The adapter calls withComponent once per holder, right after construction.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.cysator.answer.R
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget
import pl.cysator.answer.ui.customviews.PriceView

class SliderProductViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.view_homepage_slider_product) {

    // The item view is tagged with the id of the product it currently shows
    private fun isTaggedWith(productId: Int) = itemView.tag?.equals(productId) ?: false

    fun bind(
        product: Product,
        favouriteProductsIds: List<Int>,
        favoriteClickListener: (Int) -> Unit
    ) {
        // Placed before the tag check so a change in favourites shows even when the rest of the
        // card is left unchanged.
        itemView.findViewById<ImageView>(R.id.favouriteIv).isSelected = product.isFavourite(favouriteProductsIds)

        // Example: binding product 5 into a card tagged 5 updates only the heart icon. A recycled
        // card tagged 7 is fully refilled and retagged 5.
        if (!isTaggedWith(product.id)) {
            itemView.tag = product.id
            itemView.findViewById<TextView>(R.id.productNameTv).text = product.name
            itemView.findViewById<PriceView>(R.id.productPricePv).setupRegularPrice(
                product.priceRegular,
                product.isPriceDiscounted()
            )
            if (product.isPriceDiscounted()) {
                itemView.findViewById<PriceView>(R.id.productPricePv).setupSalePrice(product.price)
            }
            itemView.findViewById<ImageView>(R.id.favouriteIv)
                .setOnClickListener { favoriteClickListener(product.id) }
            // Skips Glide's memory cache, so each full fill loads the image again. A null
            // small-image URL or a failed load shows the unavailable placeholder.
            Glide
                .with(itemView.context)
                .load(product.productImages.mainImageUrl?.small)
                .skipMemoryCache(true)
                .centerCrop()
                .error(R.drawable.img_product_list_photo_unavailable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(LoadingImageViewTarget(itemView.findViewById<LoadingImageView>(R.id.productImageLiv)))
        }
    }

    fun withComponent(component: AnswearComponent) {
        // Gives the price view the dependency component it needs.
        itemView.findViewById<PriceView>(R.id.productPricePv).withComponent(component)
    }
}
