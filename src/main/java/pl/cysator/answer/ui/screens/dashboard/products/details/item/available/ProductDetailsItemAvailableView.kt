/*
 * Builds the detail page of a product that can be bought and turns every tap in it into a call to
 * one of the nullable callbacks, which the owner assigns after construction; a callback left null
 * makes its tap do nothing. setProduct stores the product, fills the media pager and badges,
 * passes the product to the nested information view, and shows or hides the video and colour
 * icons. The add-to-cart button reads the size chosen in the nested information view at the moment
 * of the tap. A bottom-sheet callback reports when the information is fully expanded.
 * showSimilarProductsHint depends on the flag that setProduct stores.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.available

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.NetworkUtils
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.ProductColorVersion
import pl.cysator.answer.databinding.ViewProductDetailsItemAvailableBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerItem

/**
 * Details of a product that can be bought: photos and video, the actions above them, and the
 * product information in a bottom sheet with the add-to-cart button.
 */
class ProductDetailsItemAvailableView : ConstraintLayout {

    /**
     * Every constructor ends in the init block below, so a view built from code and one inflated
     * from XML are set up the same way.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewProductDetailsItemAvailableBinding

    /**
     * Kotlin runs this block before the initializers declared below it, so the callbacks are set
     * to their defaults afterwards and must not be assigned here.
     */
    init {
        // Inflation comes first because setupListeners reaches into the binding; the injected
        // executor is read only later, when the similar-products icon is tapped.
        initBinding()
        injectDependencies()
        setupListeners()
    }

    /**
     * A lateinit property has no initializer, so the value set by injection during init is not
     * overwritten when the property initializers below run.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Gets the chosen size variation, or null when no size is chosen yet.
     */
    var onAddToCartClick: ((variationId: Int?) -> Unit)? = null
    var onFavoriteClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    /**
     * Receives the loaded product's video URL and is only called when that product has one.
     */
    var onVideoFullScreenClick: ((videoUrl: String) -> Unit)? = null
    var onSimilarProductsListClick: (() -> Unit)? = null
    var onColorVersionsClick: (() -> Unit)? = null
    var onColorVersionSelected: ((ProductColorVersion) -> Unit)? = null
    /**
     * Receives the media pager's position and item exactly as the pager reports them.
     */
    var onMediaItemClick: ((position: Int, mediaItem: MediaViewPagerItem) -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    var onBadgeActionLinkClick: ((LinkActionText) -> Unit)? = null

    /**
     * Called with true while the product information is expanded over the photos.
     */
    var onDetailedInfoViewInteraction: ((expanded: Boolean) -> Unit)? = null

    /**
     * Id of the size variation chosen in the product information, or null until one is chosen.
     */
    val selectedVariationId: Int?
        get() = binding.detailedInfoView.selectedVariationId

    /**
     * Kept by setProduct so the full-screen tap can read the current video URL; null until the
     * first setProduct.
     */
    private var product: DetailedProduct? = null
    /**
     * setProduct replaces the enabled flag on every call, but the shown flag below is never reset,
     * so a second product set on the same view gets no hint.
     */
    private var similarProductsHintEnabled = false
    private var similarProductsHintShown = false

    private fun initBinding() {
        // Inflates the layout with this view as its parent, so the bound child views sit directly
        // under this ConstraintLayout.
        binding = ViewProductDetailsItemAvailableBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun injectDependencies() {
        // Sets analyticsExecutor through the application's component.
        AnswearApp.get(context).answearComponent.inject(this)
    }

    private fun setupListeners() {
        binding.mediaVp.apply {
            setLooping(true)
            // Decided once, when the view is built.
            setVideoAutoPlayEnabled(NetworkUtils.isConnectedToWIFI(this@ProductDetailsItemAvailableView.context))
            setOnItemClickListener { position, mediaItem -> onMediaItemClick?.invoke(position, mediaItem) }
        }
        binding.addToCartBt.setOnClickListener {
            // The variation id is read at tap time: with one size it holds that size's id from the
            // start, and with several sizes it is null until the user picks one.
            onAddToCartClick?.invoke(selectedVariationId)
        }
        binding.addToFavoriteIv.setOnClickListener { onFavoriteClick?.invoke() }
        binding.shareIcon.setOnClickListener { onShareClick?.invoke() }
        binding.videoFullScreenIcon.setOnClickListener {
            // Nothing happens when no product is set or the product has no video, the same case in
            // which setProduct hides the icon.
            product?.media?.videoUrl?.let { videoUrl -> onVideoFullScreenClick?.invoke(videoUrl) }
        }
        binding.similarProductsIconContainer.setOnClickListener {
            // The analytics event is sent on every tap, whether or not a callback is assigned.
            analyticsExecutor.sendShowSimilarProductsClickEvent(true)
            onSimilarProductsListClick?.invoke()
        }
        binding.colorVersionIcon.setOnClickListener { onColorVersionsClick?.invoke() }
        // Each nested callback is wrapped in a lambda that reads this view's property when it
        // fires, so callbacks assigned after construction still take effect.
        binding.detailedInfoView.onColorVersionSelected = { colorVersion -> onColorVersionSelected?.invoke(colorVersion) }
        binding.detailedInfoView.onBrandClick = { onBrandClick?.invoke() }
        binding.detailedInfoView.onBadgeActionLinkClick = { link -> onBadgeActionLinkClick?.invoke(link) }

        // The information sheet is a bottom sheet only when the layout gives it that behaviour.
        val sheetBehavior = (binding.detailedInfoView.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        (sheetBehavior as? BottomSheetBehavior<*>)?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the fully expanded state counts; dragging, settling, collapsed and
                    // hidden all give false, so the owner hears false as soon as the sheet starts
                    // to move.
                    val expanded = newState == BottomSheetBehavior.STATE_EXPANDED
                    binding.bottomDetailsExpandedBackground.setVisible(expanded, true)
                    onDetailedInfoViewInteraction?.invoke(expanded)
                }

                // Slide progress is ignored; only settled state changes are reported.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
        )
    }

    /**
     * Can be called again for another product, replacing the media items, icon visibility, badges
     * and the product used by later taps.
     */
    fun setProduct(product: DetailedProduct, showSimilarProductsHint: Boolean) {
        this.product = product
        similarProductsHintEnabled = showSimilarProductsHint
        binding.mediaVp.setItems(product.media.mediaItems)
        binding.videoFullScreenIcon.setVisible(product.media.videoUrl != null, true)
        binding.colorVersionIcon.setVisible(product.colorVariations.isNotEmpty(), true)
        binding.badgesContainerView.setBadges(product.baseProduct.badges)
        // The nested view also resets the chosen size here, so selectedVariationId follows the new
        // product.
        binding.detailedInfoView.setProduct(product)
    }

    fun setFavorite(isFavorite: Boolean) {
        // A tap on the icon only calls onFavoriteClick and does not change this state; the owner
        // sets it through this method.
        binding.addToFavoriteIv.isSelected = isFavorite
    }

    fun setMediaVisibleToUser(isVisibleToUser: Boolean) {
        // Forwards the page's visibility to the media pager.
        binding.mediaVp.onUserVisibilityChanged(isVisibleToUser)
    }

    /**
     * Does nothing unless setProduct enabled the hint.
     */
    fun showSimilarProductsHint() {
        // The hint shows for 3000 ms at most once per view.
        if (similarProductsHintEnabled && !similarProductsHintShown) {
            binding.similarProductsIv.showSimilarProductsHint(3000L)
            similarProductsHintShown = true
        }
    }
}
