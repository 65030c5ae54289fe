/*
 * Shows one product that cannot be bought: a dimmed media pager, the name, a price with historical
 * value and percentage, the brand logo or name, and a color-variation icon. Construction inflates
 * the binding, injects the analytics executor and wires the click listeners before any product is
 * set. The host supplies behaviour through nullable callback properties, and several clicks send
 * an analytics event first. setProduct binds the data and arms a similar-products hint that
 * showSimilarProductsHint plays at most once for each view instance.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.common.helpers.NetworkUtils
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.ProductMedia
import pl.cysator.answer.databinding.ViewProductDetailsItemUnavailableBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerItem

class ProductDetailsItemUnavailableView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewProductDetailsItemUnavailableBinding

    /**
     * The order matters: listeners use views from the binding, and clicks call analyticsExecutor,
     * so both must be ready before setupListeners.
     */
    init {
        initBinding()
        injectDependencies()
        setupListeners()
    }

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Callbacks stay null until the host sets them; a click with no callback still sends its
     * analytics event where one is wired.
     */
    var onSimilarProductsListClick: (() -> Unit)? = null
    var onMediaItemClick: ((position: Int, mediaItem: MediaViewPagerItem) -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    var onCategoryProductsClick: (() -> Unit)? = null
    var onColorVersionsClick: (() -> Unit)? = null
    var onAvailabilityNotifyIconClick: (() -> Unit)? = null

    private var product: DetailedProduct? = null

    private var similarProductsHintEnabled = false
    private var similarProductsHintShown = false

    private fun initBinding() {
        binding = ViewProductDetailsItemUnavailableBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private fun setupListeners() {
        binding.mediaVp.apply {
            setImageOpacity(0.2f)
            setLooping(true)
            // Video autoplay is decided once, from the Wi-Fi state at construction, and is not
            // checked again later.
            setVideoAutoPlayEnabled(NetworkUtils.isConnectedToWIFI(this@ProductDetailsItemUnavailableView.context))
            setOnItemClickListener { position, mediaItem ->
                onMediaItemClick?.invoke(position, mediaItem)
            }
        }
        binding.productPricePv.apply {
            showHistoricalPrice = true
            showPercentage = true
        }
        binding.productBrandContainer.setOnClickListener {
            analyticsExecutor.sendProductBrandLogoClickEvent(false)
            onBrandClick?.invoke()
        }
        binding.similarProductsIconContainer.setOnClickListener {
            analyticsExecutor.sendShowSimilarProductsClickEvent(false)
            onSimilarProductsListClick?.invoke()
        }
        binding.otherProductsBt.setOnClickListener {
            analyticsExecutor.sendProductDetailsSimilarFromCategoryClickEvent()
            onCategoryProductsClick?.invoke()
        }
        binding.colorVersionIcon.setOnClickListener {
            onColorVersionsClick?.invoke()
        }
        binding.notifyButtonIv.setOnClickListener {
            onAvailabilityNotifyIconClick?.invoke()
        }
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    /**
     * When a logo URL exists, the logo is shown at once and the text name is hidden; the name is
     * shown only if loading fails or no URL is given.
     */
    private fun setBrandLogo(name: String, imageUrl: String?) {
        if (imageUrl != null) {
            binding.productBrandTv.setVisible(false)
            binding.productBrandIv.setVisible(true)
            loadBrandLogo(imageUrl) {
                showBrandName(name)
            }
        } else {
            showBrandName(name)
        }
    }

    private fun loadBrandLogo(imageUrl: String, onError: () -> Unit) {
        with(binding) {
            // Cancels any earlier load on this ImageView, so an older request cannot land after
            // the new one.
            ImageUtils.cancelImageLoad(productBrandIv)
            // Every call of this listener is treated as a failure and switches the view to the
            // text name.
            ImageUtils.loadImage(productBrandIv, imageUrl, listener = {
                onError.invoke()
            })
        }
    }

    private fun showBrandName(name: String) {
        with(binding) {
            productBrandTv.text = name
            productBrandTv.setVisible(true)
            productBrandIv.setVisible(false)
        }
    }

    private fun showMedia(media: ProductMedia) {
        binding.mediaVp.setItems(media.mediaItems)
    }

    private fun bindProduct(product: DetailedProduct) {
        binding.productNameTv.text = product.baseProduct.name
        binding.productPricePv.setupWithProductPrice(
            product.baseProduct.price,
            product.baseProduct.onOfferFor30Days,
        )
        // The color-version icon is hidden when the product has no color variations.
        binding.colorVersionIcon.isVisible = product.colorVariations.isNotEmpty()
        setBrandLogo(
            name = product.additionalInfo.brand?.name.orEmpty(),
            imageUrl = product.additionalInfo.brand?.logo
        )
        showMedia(product.media)
    }

    fun setProduct(product: DetailedProduct, showSimilarProductsHint: Boolean) {
        this.product = product
        // Only records whether the hint is allowed; nothing is shown until showSimilarProductsHint
        // is called.
        similarProductsHintEnabled = showSimilarProductsHint
        bindProduct(product)
    }

    fun showSimilarProductsHint() {
        // similarProductsHintShown is never reset, so setting a second product on the same view
        // shows no hint again. A call made before the hint is enabled does nothing and leaves the
        // hint available for later.
        if (similarProductsHintEnabled && !similarProductsHintShown) {
            binding.similarProductsIv.showSimilarProductsHint(3000L)
            similarProductsHintShown = true
        }
    }
}
