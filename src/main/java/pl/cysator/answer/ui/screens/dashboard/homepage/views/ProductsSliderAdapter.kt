/*
 * Feeds a list of products into a RecyclerView of slider cards. onCreateViewHolder hands each new
 * holder the injected component. onBindViewHolder fills a holder from the product at that position
 * and the current favourite ids, then wires the click callbacks. Replacing the favourite ids
 * rebinds every card.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.communication.internal.model.Product

class ProductsSliderAdapter(products: List<Product> = emptyList()) : RecyclerView.Adapter<SliderProductViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AnswearComponent
    var products = products
    /**
     * Receives the clicked product id and the ids of all products in the current list, in list
     * order.
     */
    var productClickListener: (Int, List<Int>) -> Unit = { _, _ -> }
    var productFavoriteClickListener: (Int) -> Unit = { _ -> }
    /**
     * Called with the product id on every bind, so it fires again each time a card is rebound or
     * scrolled back into view.
     */
    var listObserver: (Int) -> Unit = { _ -> }

    private var favouriteProductsIds: List<Int> = emptyList()

    fun setFavouriteProductsIds(productsIds: List<Int>) {
        favouriteProductsIds = productsIds
        // Rebinds every card so each favourite icon follows the new ids; cards already showing the
        // same product skip their other fields.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: SliderProductViewHolder, position: Int) {
        holder.bind(products[position], favouriteProductsIds, productFavoriteClickListener)

        holder.itemView.setOnClickListener {
            productClickListener.invoke(products[position].id, this.products.map { it.id }) }
        listObserver(products[position].id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderProductViewHolder {
        val holder = SliderProductViewHolder(parent)
        holder.withComponent(component)
        return holder
    }
}
