/*
 * Fills the product information panel from a DetailedProduct and turns taps in it into callbacks
 * and a chosen size. setProduct maps the product's colour versions, sizes and badges into three
 * horizontal adapters, picks the starting size, sets the texts and hides the parts it has no data
 * for. A size tap is matched back to the stored product's size variants, and only a match updates
 * selectedVariationId, which the enclosing available-product view reads when add-to-cart is
 * pressed. The owner assigns the callbacks after construction.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.ProductColorVersion
import pl.cysator.answer.communication.internal.model.ProductSize
import pl.cysator.answer.databinding.ViewProductDetailedInformationBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.expandabledescription.ExpandableDescriptionConfig
import pl.cysator.answer.ui.customviews.productbadge.ProductDetailedBadgesAdapter
import pl.cysator.answer.ui.customviews.sizeselectionhorizontal.ProductSizeHorizontalAdapter
import pl.cysator.answer.ui.customviews.sizeselectionhorizontal.ProductSizeHorizontalItem

/**
 * The product information under the photos of an available product: name, brand, price, colour
 * versions, sizes, badges and the description.
 */
class ProductDetailedInformationView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewProductDetailedInformationBinding

    /**
     * Created before init runs, so setupViews can attach them and their tap hooks.
     */
    private val colorsAdapter = ProductDetailedInfoColorsAdapter()
    private val sizesAdapter = ProductSizeHorizontalAdapter()
    private val badgesAdapter = ProductDetailedBadgesAdapter()

    /**
     * Kotlin runs this block before the initializers declared below it, so the callbacks are set
     * to their defaults afterwards and must not be assigned here.
     */
    init {
        initBinding()
        injectDependencies()
        setupViews()
    }

    /**
     * Like the field below, it has no initializer, so the value injection sets during init is
     * kept.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Called only with a size that belongs to the current product.
     */
    var onSizeSelected: ((ProductSize) -> Unit)? = null
    var onColorVersionSelected: ((ProductColorVersion) -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    var onBadgeActionLinkClick: ((LinkActionText) -> Unit)? = null

    private var product: DetailedProduct? = null

    /**
     * Id of the chosen size variation, or null until a size is chosen.
     */
    var selectedVariationId: Int? = null
        /**
         * Only this view writes it, in setProduct and when a tapped size matches.
         */
        private set

    private fun initBinding() {
        binding = ViewProductDetailedInformationBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    private fun setupViews() {
        binding.colorSelectionRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.colorSelectionRv.adapter = colorsAdapter
        // Forwards the tapped colour version through this view's property, read when the tap
        // happens.
        colorsAdapter.onColorClickListener = { colorVersion -> onColorVersionSelected?.invoke(colorVersion) }

        binding.sizeSelectionRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sizeSelectionRv.adapter = sizesAdapter
        // onSizeItemClick reads product when tapped, so taps before the first setProduct are
        // ignored.
        sizesAdapter.onItemClick = ::onSizeItemClick

        binding.badgesRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.badgesRv.adapter = badgesAdapter
        // The adapter's first argument is not passed on, and a tap that carries no link text is
        // dropped.
        badgesAdapter.onBadgeActionLinkClick = { _, linkActionText ->
            linkActionText?.let { onBadgeActionLinkClick?.invoke(it) }
        }

        binding.productBrandContainer.setOnClickListener {
            // The analytics event is sent on every tap, whether or not onBrandClick is assigned.
            analyticsExecutor.sendProductBrandLogoClickEvent(true)
            onBrandClick?.invoke()
        }
        // Both price extras are switched on once here; setProduct only supplies the price.
        binding.productPricePv.showHistoricalPrice = true
        binding.productPricePv.showPercentage = true
    }

    private fun onSizeItemClick(item: ProductSizeHorizontalItem) {
        // A tap is ignored when no product is set or no size variant has the tapped id; for item
        // id 42 and variants with ids 41 and 42, the second variant is chosen.
        val size = product?.baseProduct?.sizeVariants?.firstOrNull { it.variationId == item.id } ?: return
        selectedVariationId = size.variationId
        onSizeSelected?.invoke(size)
    }

    /**
     * Calling it again discards any size chosen before: exactly one size variant gives its id,
     * while none or several give null.
     */
    fun setProduct(product: DetailedProduct) {
        this.product = product
        // A single size is chosen from the start; with more the user picks one.
        selectedVariationId = product.baseProduct.sizeVariants.singleOrNull()?.variationId

        with(binding) {
            productNameTv.text = product.baseProduct.name
            productPricePv.setupWithProductPrice(product.baseProduct.price, product.baseProduct.onOfferFor30Days)
            // The brand from the additional info is used when present, otherwise the base
            // product's brand name.
            productBrandTv.text = product.additionalInfo.brand?.name ?: product.baseProduct.brandName
            // The brand logo is always hidden here, so only the brand name shows.
            productBrandIv.setVisible(false, true)

            productColorLabelTv.text = product.baseProduct.color?.name
            colorsAdapter.colors = product.colorVariations.map { variation ->
                ProductColorVersion(variation.id, "", variation.hex, variation.colorIconUrl, variation.color)
            }
            // With no colour or no colour id, -1 is the selection; otherwise the colour id
            // converted with toInt is marked selected.
            colorsAdapter.selectedColorId = product.baseProduct.color?.id?.toInt() ?: -1
            // The redraw comes after both the list and the selection are set, so rows are drawn
            // with the new selection.
            colorsAdapter.notifyDataSetChanged()
            colorSelectionRv.setVisible(product.colorVariations.isNotEmpty(), true)

            // Each item carries the variation id, which onSizeItemClick uses to find the size
            // again.
            sizesAdapter.items = product.baseProduct.sizeVariants.map { size ->
                ProductSizeHorizontalItem(size.variationId, size.name, size.availabilityType)
            }
            sizesAdapter.notifyDataSetChanged()
            // Only the label hides for a product without sizes; the list just shows no items.
            productSizesLabelTv.setVisible(product.baseProduct.sizeVariants.isNotEmpty(), true)

            badgesAdapter.badges = product.additionalInfo.badges
            badgesAdapter.notifyDataSetChanged()
            badgesContainer.setVisible(product.additionalInfo.badges.isNotEmpty(), true)

            descriptionView.setupWithConfig(
                ExpandableDescriptionConfig(
                    title = context.getString(R.string.product_details_description_label),
                    description = product.additionalInfo.fullDescription.ifEmpty { product.additionalInfo.description },
                    extraInfo = null,
                    extraInfoIconRes = null
                )
            )
            // The product details hold no delivery, refund or similar-products texts.
            deliveryInfoView.setVisible(false, true)
            refundInfoView.setVisible(false, true)
            similarProductsLabelTv.setVisible(false, true)
            similarProductsRv.setVisible(false, true)
        }
    }
}
