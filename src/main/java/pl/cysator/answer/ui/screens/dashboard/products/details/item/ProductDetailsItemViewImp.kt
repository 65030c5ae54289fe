package pl.cysator.answer.ui.screens.dashboard.products.details.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.parceler.Parcels
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.databinding.ViewProductDetailsItemBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.customviews.CustomizableSnackbar
import pl.cysator.answer.ui.customviews.colorselectablepopup.ColorSelectionPopupDialog
import pl.cysator.answer.ui.feature.addtocart.AddToCartPresentationFeature
import pl.cysator.answer.ui.feature.addtocart.AddToCartPresentationResponder
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationResponder
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationResponder
import pl.cysator.answer.ui.screens.common.imagefullscreen.MediaFullScreenActivity
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel

/**
 * One page of the product details pager. It loads the product of the id it is given and shows it
 * as available, unavailable or no longer shown (or reports that it failed to load), and handles the
 * actions of those views: add to cart, favourites, availability notifications, sharing and navigation.
 */
class ProductDetailsItemViewImp : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewProductDetailsItemBinding

    /**
     * Kotlin runs this block before the initializers declared below it, so the state and callbacks
     * are set to their defaults afterwards and must not be assigned here.
     */
    init {
        initBinding()
        injectDependencies()
    }

    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var preferences: AnswearPreferences
    @Inject
    lateinit var deepLinkingFeature: DeepLinkingPresentationFeature
    @Inject
    lateinit var answearUrlProvider: AnswearUrlProvider

    private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())
    private val disposables = CompositeDisposable()

    private var productId: Int? = null
    private var product: DetailedProduct? = null
    private var userTrace: UserTrace? = null
    private var similarProductsHintEnabled = false
    private var visibleToUser = false
    private var productViewedEventSent = false
    private var favoriteVariantIds: List<Int> = emptyList()

    private var fragmentActionCallback: ((FragmentActions, Bundle?) -> Unit)? = null
    private var onColorVersionChanged: ((Int, Int) -> Unit)? = null
    private var onDetailedInfoViewInteraction: ((Boolean) -> Unit)? = null

    private var addToCartFeature: AddToCartPresentationFeature? = null
    private var favoriteProductsFeature: FavoriteProductsPresentationFeature? = null
    private var productNotifyFeature: ProductAvailabilityNotifyPresentationFeature? = null

    private val addToCartResponder = object : AddToCartPresentationResponder() {
        override fun onAddToCartSuccess() {
            showAlert(messagesProvider.getActionMessage("ADDED_TO_CART_MESSAGE"), true)
        }

        override fun onAddToCartError(error: Throwable) {
            showAlert(context.getString(R.string.product_details_add_to_basket_error), false)
        }

        override fun onVariantSelectionRequired(product: DetailedProduct, defaultVariationId: Int?, showNotifyHint: Boolean) {
            showAlert(messagesProvider.getActionMessage("FORM_MISSING_SIZE_MESSAGE"), false)
        }
    }

    private val favoriteProductsResponder = object : FavoriteProductsPresentationResponder() {
        override fun onFavoriteProductsChanged(ids: List<Int>) {
            favoriteVariantIds = ids
            updateFavoriteState()
        }

        override fun onProductVariantsAddToFavoriteSuccess(ids: List<Int>) {
            showAlert(messagesProvider.getActionMessage("ADDED_TO_SAFE_MESSAGE"), true)
        }

        override fun onProductVariantsAddToFavoriteError(error: Throwable) {
            showAlert(context.getString(R.string.unknown_error), false)
        }

        override fun onProductVariantsRemoveFromFavoriteSuccess(ids: List<Int>) {
            showAlert(messagesProvider.getActionMessage("REMOVED_FROM_SAFE_MESSAGE"), true)
        }

        override fun onProductVariantsRemoveFromFavoriteError(error: Throwable) {
            showAlert(context.getString(R.string.unknown_error), false)
        }

        override fun onVariantSelectionRequired(product: DetailedProduct, showNotifyHint: Boolean, showSizeTableInfo: Boolean) {
            showAlert(messagesProvider.getActionMessage("FORM_MISSING_SIZE_MESSAGE"), false)
        }
    }

    private val productNotifyResponder = object : ProductAvailabilityNotifyPresentationResponder() {
        override fun onProductVariantNotificationRegistered(variantId: Int, productVariationIds: List<Int>) {
            showAlert(messagesProvider.getActionMessage("PRODUCTAVAILABILITY_SUBMIT_MESSAGE"), true)
        }

        override fun onProductVariantNotificationError(error: Throwable) {
            showAlert(context.getString(R.string.unknown_error), false)
        }

        override fun onUserNotLoggedIn() {
            sendAction(FragmentActions.SHOW_LOGIN, Bundle().apply {
                putString("message_key", messagesProvider.getActionMessage("PRODUCTAVAILABILITY_LOGIN_MESSAGE"))
            })
        }
    }

    private fun initBinding() {
        binding = ViewProductDetailsItemBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupListeners()
        enableFeatures()
    }

    override fun onDetachedFromWindow() {
        disableFeatures()
        super.onDetachedFromWindow()
    }

    /**
     * The features live while the page is attached; a page recycled into another position keeps
     * its listeners and loads the product it is given next.
     */
    private fun enableFeatures() {
        if (favoriteProductsFeature != null) {
            return
        }
        addToCartFeature = AddToCartPresentationFeature(preferences, checkoutExecutor, coreExecutor, analyticsExecutor, userTrace).apply {
            registerResponder(addToCartResponder)
            enable()
        }
        favoriteProductsFeature = FavoriteProductsPresentationFeature(preferences, checkoutExecutor, coreExecutor, analyticsExecutor).apply {
            registerResponder(favoriteProductsResponder)
            enable()
        }
        productNotifyFeature = ProductAvailabilityNotifyPresentationFeature(
            checkoutExecutor, sessionProvider, analyticsExecutor, FirebaseAnalyticsSourceViewType.PRODUCT_DETAILS
        ).apply {
            registerResponder(productNotifyResponder)
            enable()
        }
    }

    private fun disableFeatures() {
        addToCartFeature?.run {
            unregisterResponder(addToCartResponder)
            disable()
        }
        favoriteProductsFeature?.run {
            unregisterResponder(favoriteProductsResponder)
            disable()
        }
        productNotifyFeature?.run {
            unregisterResponder(productNotifyResponder)
            disable()
        }
        addToCartFeature = null
        favoriteProductsFeature = null
        productNotifyFeature = null
    }

    private fun setupListeners() {
        with(binding.availableProductView) {
            onAddToCartClick = ::handleAddToCartClick
            onFavoriteClick = ::handleFavoriteClick
            onShareClick = ::shareProduct
            onVideoFullScreenClick = { videoUrl ->
                sendAction(FragmentActions.SHOW_PRODUCTS_DETAILS_VIDEO, Bundle().apply { putString("videoUrlKey", videoUrl) })
            }
            onSimilarProductsListClick = { showSimilarProducts(true) }
            onColorVersionsClick = { showColorVersions() }
            onColorVersionSelected = { colorVersion -> switchToColorVersion(colorVersion.id) }
            onMediaItemClick = { position, _ -> openMediaFullScreen(position) }
            onBrandClick = ::showBrandProducts
            onBadgeActionLinkClick = { link -> link.actionUrl?.let { url -> deepLinkingFeature.processDeepLink(url, null) } }
            onDetailedInfoViewInteraction = { expanded -> this@ProductDetailsItemViewImp.onDetailedInfoViewInteraction?.invoke(expanded) }
        }
        with(binding.unavailableProductView) {
            onSimilarProductsListClick = { showSimilarProducts(false) }
            onMediaItemClick = { position, _ -> openMediaFullScreen(position) }
            onBrandClick = ::showBrandProducts
            onCategoryProductsClick = ::showCategoryProducts
            onColorVersionsClick = { showColorVersions() }
            onAvailabilityNotifyIconClick = ::registerForAvailabilityNotification
        }
        binding.deactivatedProductView.onSimilarProductClick = { productId, productIds ->
            sendAction(FragmentActions.SHOW_PRODUCT_DETAILS, Bundle().apply {
                putInt("selected_id", productId)
                putIntegerArrayList("product_ids", ArrayList(productIds))
            })
        }
    }

    fun setSimilarProductsHintEnabled(enabled: Boolean) {
        similarProductsHintEnabled = enabled
    }

    /**
     * Loads the product of this id, unless this id is already shown. An id whose product failed to
     * load is forgotten, so it loads again the next time it is given.
     */
    fun setProductId(productId: Int) {
        if (this.productId == productId) {
            return
        }
        this.productId = productId
        loadProduct(productId)
    }

    fun setUserTrace(userTrace: UserTrace?) {
        this.userTrace = userTrace
        addToCartFeature?.userTrace = userTrace
    }

    fun setFragmentActionCallback(callback: ((FragmentActions, Bundle?) -> Unit)?) {
        fragmentActionCallback = callback
    }

    fun setOnColorVersionChanged(listener: ((Int, Int) -> Unit)?) {
        onColorVersionChanged = listener
    }

    fun setOnDetailedInfoViewInteraction(listener: ((Boolean) -> Unit)?) {
        onDetailedInfoViewInteraction = listener
    }

    /**
     * The product is reported as viewed once, the first time its page is shown with the product
     * loaded.
     */
    fun onProductViewVisibilityChanged(visible: Boolean) {
        visibleToUser = visible
        binding.availableProductView.setMediaVisibleToUser(visible)
        if (visible) {
            onProductShown()
        }
    }

    fun releaseView() {
        disposables.clear()
        disableFeatures()
    }

    private fun loadProduct(productId: Int) {
        disposables.clear()
        product = null
        showLoading()
        disposables.add(
            coreExecutor.getProduct(productId)
                .compose(rxTransformers.applySingleIoSchedulers())
                .subscribe(::onProductLoaded, ::onProductNotLoaded)
        )
    }

    private fun onProductLoaded(response: ProductDetailsResponse) {
        val loadedProduct = response.product
        if (loadedProduct == null) {
            showDeactivatedProduct()
            return
        }
        product = loadedProduct
        showOnly(loading = false, available = loadedProduct.baseProduct.isAvailableForBuy,
            unavailable = !loadedProduct.baseProduct.isAvailableForBuy, deactivated = false)
        if (loadedProduct.baseProduct.isAvailableForBuy) {
            binding.availableProductView.setProduct(loadedProduct, similarProductsHintEnabled)
            updateFavoriteState()
        } else {
            binding.unavailableProductView.setProduct(loadedProduct, similarProductsHintEnabled)
        }
        if (visibleToUser) {
            onProductShown()
        }
    }

    private fun onProductNotLoaded(error: Throwable) {
        productId = null
        showOnly(loading = false, available = false, unavailable = false, deactivated = false)
        showAlert(context.getString(R.string.unknown_error), false)
    }

    private fun onProductShown() {
        val shownProduct = product ?: return
        if (!productViewedEventSent) {
            analyticsExecutor.sendProductViewedEvent(shownProduct.baseProduct)
            productViewedEventSent = true
        }
        if (shownProduct.baseProduct.isAvailableForBuy) {
            binding.availableProductView.showSimilarProductsHint()
        } else {
            binding.unavailableProductView.showSimilarProductsHint()
        }
    }

    /**
     * A product that can no longer be shown is replaced by the products similar to it.
     */
    private fun showDeactivatedProduct() {
        showOnly(loading = false, available = false, unavailable = false, deactivated = true)
        val id = productId ?: return
        disposables.add(
            coreExecutor.getSimilarProducts(id)
                .compose(rxTransformers.applySingleIoSchedulers())
                .subscribe({ products -> binding.deactivatedProductView.setSimilarProducts(products) }, { })
        )
    }

    private fun showLoading() {
        showOnly(loading = true, available = false, unavailable = false, deactivated = false)
    }

    private fun showOnly(loading: Boolean, available: Boolean, unavailable: Boolean, deactivated: Boolean) {
        binding.loadingView.setVisible(loading, true)
        binding.availableProductView.setVisible(available, true)
        binding.unavailableProductView.setVisible(unavailable, true)
        binding.deactivatedProductView.setVisible(deactivated, true)
    }

    private fun sendAction(action: FragmentActions, data: Bundle?) {
        fragmentActionCallback?.invoke(action, data)
    }

    private fun showAlert(message: String, success: Boolean) {
        CustomizableSnackbar.showAlertFromContext(context, message, success)
    }

    private fun getVariantIds(product: DetailedProduct) = product.baseProduct.sizeVariants.map { it.variationId }

    private fun updateFavoriteState() {
        val shownProduct = product ?: return
        binding.availableProductView.setFavorite(getVariantIds(shownProduct).any(favoriteVariantIds::contains))
    }

    /**
     * Without a chosen size, a product of a single size goes to the cart in that size; otherwise
     * a size has to be chosen first.
     */
    private fun handleAddToCartClick(variationId: Int?) {
        val shownProduct = product ?: return
        val variationToAdd = variationId ?: shownProduct.baseProduct.sizeVariants.singleOrNull()?.variationId
        if (variationToAdd != null) {
            addToCartFeature?.addProductVariantToCart(variationToAdd)
        } else {
            showAlert(messagesProvider.getActionMessage("FORM_MISSING_SIZE_MESSAGE"), false)
        }
    }

    /**
     * A favourite product is removed in all its sizes; otherwise the chosen size, or the only one,
     * is added.
     */
    private fun handleFavoriteClick() {
        val shownProduct = product ?: return
        val variantIds = getVariantIds(shownProduct)
        val feature = favoriteProductsFeature ?: return
        val selectedVariationId = binding.availableProductView.selectedVariationId ?: variantIds.singleOrNull()
        when {
            variantIds.any(favoriteVariantIds::contains) -> feature.removeProductFromFavorite(variantIds)
            selectedVariationId != null -> feature.addProductVariantsToFavorite(listOf(selectedVariationId))
            else -> feature.toggleProductFavoriteState(shownProduct.baseProduct.id, variantIds)
        }
    }

    /**
     * The notification is asked for the product's first size.
     */
    private fun registerForAvailabilityNotification() {
        val variationId = product?.baseProduct?.sizeVariants?.firstOrNull()?.variationId ?: return
        productNotifyFeature?.registerForProductAvailability(variationId)
    }

    private fun shareProduct() {
        val shownProduct = product ?: return
        val text = context.getString(R.string.site_url) + shownProduct.baseProduct.productUrl
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun showSimilarProducts(availableForBuy: Boolean) {
        val id = productId ?: return
        sendAction(FragmentActions.SHOW_SIMILAR_PRODUCTS, Bundle().apply {
            putInt("selected_id", id)
            putBoolean("available_for_buy", availableForBuy)
        })
    }

    private fun showColorVersions() {
        val shownProduct = product ?: return
        val selectedColor = shownProduct.baseProduct.color ?: return
        ColorSelectionPopupDialog.getInstance(
            context,
            shownProduct.baseProduct.id,
            selectedColor,
            shownProduct.colorVariations
        ) { variation -> switchToColorVersion(variation.id) }.show()
    }

    /**
     * The page switches to the chosen colour version and tells the pager, which keeps the new id in
     * its list.
     */
    private fun switchToColorVersion(colorProductId: Int) {
        val oldProductId = productId ?: return
        onColorVersionChanged?.invoke(oldProductId, colorProductId)
        productViewedEventSent = false
        setProductId(colorProductId)
    }

    private fun openMediaFullScreen(position: Int) {
        val shownProduct = product ?: return
        context.startActivity(MediaFullScreenActivity.getStartingIntent(context, position, shownProduct.media.mediaItems))
    }

    private fun showBrandProducts() {
        val brand = product?.additionalInfo?.brand ?: return
        val filterModel = SelectedFilterModel.forBrand(brand.slug, null, brand.name)
        sendAction(FragmentActions.SHOW_PRODUCTS_FROM_BRANDS, Bundle().apply {
            putParcelable("filter_model", Parcels.wrap(filterModel))
        })
    }

    /**
     * The product's deepest category names the list; categories carry no slug of their own.
     */
    private fun showCategoryProducts() {
        val category = product?.baseProduct?.categories?.lastOrNull() ?: return
        val filterModel = SelectedFilterModel.forCategory(category.name, null, null, null, null, false)
        sendAction(FragmentActions.SHOW_PRODUCTS_FROM_UNAVAILABLE_PRODUCT, Bundle().apply {
            putParcelable("filter_model", Parcels.wrap(filterModel))
        })
    }
}
