/*
 * Shows the product-unavailable message and a horizontal list of similar products.
 * setSimilarProducts keeps the raw products and gives their list models to the adapter. A tap on
 * any of them reports the tapped id together with the ids of every product currently in the list,
 * in list order. The header and the list container hide when the list is empty.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.deactivated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.databinding.ViewProductDeactivatedStateBinding
import pl.cysator.answer.ui.customviews.productslist.ProductsSimpleCommonAdapter
import pl.cysator.answer.ui.customviews.productslist.horizontal.ProductListHorizontalView

/**
 * Shown for a product that can no longer be shown at all, with the products similar to it.
 */
class ProductDetailsItemDeactivatedView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewProductDeactivatedStateBinding

    /**
     * Declared above init so it already exists when setupViews attaches it to the RecyclerView;
     * declared below init it would still be null there.
     */
    private val similarProductsAdapter = ProductsSimpleCommonAdapter(
        onCreateView = { parent -> ProductListHorizontalView(parent.context) }
    )

    /**
     * Kotlin runs this block before the initializers declared below it, so the callback is set to
     * its default afterwards and must not be assigned here.
     */
    init {
        initBinding()
        setupViews()
    }

    /**
     * Gets the clicked product's id and the ids of all the similar products shown.
     */
    var onSimilarProductClick: ((productId: Int, productIds: List<Int>) -> Unit)? = null

    private var similarProducts: List<Product> = emptyList()

    private fun initBinding() {
        binding = ViewProductDeactivatedStateBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupViews() {
        binding.infoFirstLineTv.setText(R.string.product_unavailable)
        // A product that can no longer be shown comes without its name.
        binding.productTitleTv.setVisible(false, true)
        binding.similarProductsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.similarProductsRv.adapter = similarProductsAdapter
        similarProductsAdapter.setOnClickListener { productId ->
            onSimilarProductClick?.invoke(productId, similarProducts.map { it.id })
        }
    }

    fun setSimilarProducts(products: List<Product>) {
        similarProducts = products
        // The adapter gets list models, while similarProducts keeps the Product objects the tap
        // handler reads ids from.
        similarProductsAdapter.setProducts(products.map(Product::toProductCommonListModel))
        // Every row is redrawn; an empty list leaves the RecyclerView with no rows.
        similarProductsAdapter.notifyDataSetChanged()
        binding.similarProductsContainer.setVisible(products.isNotEmpty(), true)
        binding.similarProductsHeaderTv.setVisible(products.isNotEmpty(), true)
    }
}
