/*
 * Shows the products found for the items detected in an image search. The response and user trace
 * travel in the arguments Bundle built by getInstance and are read back on every access.
 * onViewCreated hands the response to a presenter, which drives the screen through
 * showDetectedItems, showGendersList, showProducts and the placeholders. Thumbnail and gender taps
 * go back to the presenter through the adapters' listeners, and favourite taps go to
 * favoriteProductsFeature. The features live from onCreate to onDestroy, while their responders
 * are registered only between onStart and onStop.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsListType
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.ImageBounds
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.databinding.FragmentSearchByImageResultsBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListAdapter
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.mvp.SearchByImageResultsPresenter
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.mvp.SearchByImageResultsProductionPresenter
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.features.SearchByImageFeaturesAdapter
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.genders.SearchByImageGendersAdapter

/**
 * Products found for the items detected on a searched image: the detected items, a gender filter
 * and the products of the selected item.
 */
class SearchByImageResultsFragment : MvpFragment<FragmentSearchByImageResultsBinding>(), SearchByImageResultsView {

    /**
     * Filled by initInjections. A lateinit property throws if it is read before then, which is why
     * presenter waits behind lazy.
     */
    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var preferences: AnswearPreferences
    @Inject
    lateinit var answearUrlProvider: AnswearUrlProvider

    /**
     * Lazy, so the presenter is built only after injection has set the executors.
     */
    private val presenter: SearchByImageResultsPresenter by lazy {
        SearchByImageResultsProductionPresenter(coreExecutor, checkoutExecutor)
    }

    private val featuresAdapter = SearchByImageFeaturesAdapter()
    private val gendersAdapter = SearchByImageGendersAdapter()
    private val productsAdapter = ProductListAdapter()
    /**
     * Holds the raw products last shown. The adapter keeps only the common list models, so
     * toggleFavoriteState looks ids up here.
     */
    private var products: List<Product> = emptyList()

    /**
     * Assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favoriteProductsFeature: FavoriteProductsPresentationFeature
    private lateinit var productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature
    /**
     * Nullable because they are built in onViewCreated; onStart and onStop skip them while they
     * are null.
     */
    private var favoriteProductsResponder: ProductFavoriteAndNotifyResponder? = null
    private var productAvailabilityLoginResponder: ProductAvailabilityNotificationLoginResponder? = null

    /**
     * Read from the arguments on every access, not cached. It is null when there are no arguments
     * or when the stored response was null.
     */
    private val searchResponse: SearchByImageResponse?
        get() = arguments?.getParcelable(SEARCH_RESPONSE_KEY)

    private val userTrace: UserTrace?
        get() = arguments?.getParcelable(USER_TRACE_KEY)

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchByImageResultsBinding.inflate(inflater, container, false)

    /**
     * Returns the same lazy instance the rest of the fragment uses, so the presenter the base
     * class attaches is the one that receives the detections.
     */
    override fun createPresenter(): MvpPresenter<SearchByImageResultsView> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The features outlive view recreation; they are disabled in onDestroy.
        favoriteProductsFeature = FavoriteProductsPresentationFeature(
            preferences, checkoutExecutor, coreExecutor, analyticsExecutor, null, false
        )
        favoriteProductsFeature.enable()
        productAvailabilityNotifyFeature = ProductAvailabilityNotifyPresentationFeature(
            checkoutExecutor, sessionProvider, analyticsExecutor, FirebaseAnalyticsSourceViewType.PRODUCT_LIST
        )
        productAvailabilityNotifyFeature.enable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt with each new view and replaces the previous instances; onStart registers
        // whichever instances are current.
        favoriteProductsResponder = ProductFavoriteAndNotifyResponder(
            this, requireContext(), messagesProvider, answearUrlProvider,
            favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor
        )
        productAvailabilityLoginResponder = ProductAvailabilityNotificationLoginResponder(
            messagesProvider, fragmentCommunicationListener
        )
        // The views are wired before super.onViewCreated and setDetectedFeatures, so every view
        // method the presenter calls finds its adapters and listeners in place.
        initViews()
        super.onViewCreated(view, savedInstanceState)
        // The detections go to the presenter once it is attached, so it can draw them at once.
        searchResponse?.let { presenter.setDetectedFeatures(it) }
    }

    override fun onStart() {
        super.onStart()
        // Feature events reach the responders only while the fragment is started; a null responder
        // is skipped.
        favoriteProductsResponder?.registerToFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.registerResponder(it) }
    }

    override fun onStop() {
        favoriteProductsResponder?.unregisterFromFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.unregisterResponder(it) }
        super.onStop()
    }

    override fun onDestroy() {
        favoriteProductsFeature.disable()
        productAvailabilityNotifyFeature.disable()
        super.onDestroy()
    }

    private fun initViews() = with(viewBinding) {
        // The adapter reports only a changed selection, so a tap on the current thumbnail never
        // reaches the presenter.
        featuresAdapter.itemSelectionListener = { index -> presenter.onDetectedProductIndexChanged(index) }
        thumbnailsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        thumbnailsRv.adapter = featuresAdapter

        gendersAdapter.itemSelectionListener = { gender -> presenter.onGenderSelectionChanged(gender) }
        gendersRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        gendersRv.adapter = gendersAdapter

        productsAdapter.setOnClickListener { productId -> presenter.onProductClicked(productId) }
        // Favourite taps are handled here rather than by the presenter, using the list kept in
        // products.
        productsAdapter.setOnFavoriteClickListener { productId -> toggleFavoriteState(productId) }
        productsAdapter.setShowHistoricalPrice(true)
        productsAdapter.setShowOmnibusInfoIcon(true)
        // COLUMNS_COUNT goes to both the grid and the decorator, so the spacing stays in step with
        // the column count.
        productsRv.layoutManager = GridLayoutManager(context, COLUMNS_COUNT)
        productsRv.addItemDecoration(
            GridSpacingItemDecorator(
                COLUMNS_COUNT,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                resources.getDimension(R.dimen.margin_large).toInt(),
                true
            )
        )
        productsRv.adapter = productsAdapter

        // A retry asks for the selected item's products again; a cached list needs no request.
        retryBt.setOnClickListener { searchResponse?.let { presenter.setDetectedFeatures(it) } }
    }

    /**
     * The ids of all the product's size variants are sent with the toggle.
     */
    private fun toggleFavoriteState(productId: Int) {
        // An id that is not in the last shown list is ignored. Example: with products 12 and 40
        // shown, a tap on 40 toggles product 40 with the variationIds of all its size variants,
        // and a tap reported for 7 does nothing.
        products.find { it.id == productId }?.let { product ->
            favoriteProductsFeature.toggleProductFavoriteState(product.id, product.sizeVariants.map { it.variationId })
        }
    }

    /**
     * The placeholder and the product grid always take opposite visibility. The retry button is
     * set separately, so it can stay hidden while the placeholder shows.
     */
    private fun showPlaceholder(visible: Boolean, retryVisible: Boolean) = with(viewBinding) {
        placeholderContainer.setVisible(visible, true)
        retryBt.setVisible(retryVisible, true)
        productsRv.setVisible(!visible, true)
    }

    override fun showProducts(products: List<Product>, favouriteItemIds: List<Int>) {
        // Stored before the adapter update, so favourite toggles look up the same list the grid
        // shows.
        this.products = products
        showPlaceholder(visible = false, retryVisible = false)
        productsAdapter.setProducts(products.map(Product::toProductCommonListModel))
        // Favourites are matched by variation id, the same kind of ids toggleFavoriteState sends.
        productsAdapter.setFavoriteProductVariationsIds(favouriteItemIds)
        productsAdapter.notifyDataSetChanged()
    }

    override fun showGendersList(genders: List<SearchByImageGender>, selectedGender: SearchByImageGender) {
        // A single gender leaves nothing to choose.
        viewBinding.gendersContainer.setVisible(genders.size > 1, true)
        gendersAdapter.setGenderList(genders, selectedGender)
    }

    override fun showNoProductsPlaceholder() {
        // When there are no products, retry stays available and sends the response to the
        // presenter again.
        showPlaceholder(visible = true, retryVisible = true)
        viewBinding.placeholderTitle.setText(R.string.no_search_results)
    }

    override fun showNoDetectionsPlaceholder(imagePath: String?) {
        // With no detections there is nothing to retry or select, so the gender row and thumbnails
        // are hidden as well.
        showPlaceholder(visible = true, retryVisible = false)
        viewBinding.placeholderTitle.setText(R.string.no_search_results)
        viewBinding.gendersContainer.setVisible(false, true)
        viewBinding.thumbnailsRv.setVisible(false, true)
    }

    override fun showProductDetails(product: Product, productIds: List<Int>) {
        // The selection event is sent before navigation, with the SEARCH_BY_IMAGE list type and
        // the trace from the arguments, which may be null.
        analyticsExecutor.sendProductSelectedEvent(FirebaseAnalyticsListType.SEARCH_BY_IMAGE.typeName, product, userTrace)
        // With a null listener the ?. call skips navigation, but the analytics event above has
        // already been sent.
        fragmentCommunicationListener?.onFragmentAction(
            FragmentActions.SHOW_PRODUCT_DETAILS,
            Bundle().apply {
                putInt("selected_id", product.id)
                // Copied into an ArrayList because putIntegerArrayList takes only that type.
                putIntegerArrayList("product_ids", ArrayList(productIds))
                putParcelable("user_trace", userTrace)
            }
        )
    }

    override fun updateFavouriteItems(favouriteItemIds: List<Int>) {
        productsAdapter.setFavoriteProductVariationsIds(favouriteItemIds)
        productsAdapter.notifyDataSetChanged()
    }

    override fun showDetectedItems(imagePath: String, boxes: List<ImageBounds>, selectedIndex: Int) {
        // Shows the thumbnails again in case showNoDetectionsPlaceholder hid them earlier.
        viewBinding.thumbnailsRv.setVisible(true, true)
        featuresAdapter.setDetectedItems(imagePath, boxes, selectedIndex)
    }

    companion object {

        /**
         * These keys are shared by getInstance and the searchResponse and userTrace getters; both
         * sides must use the same strings.
         */
        private const val SEARCH_RESPONSE_KEY = "search_by_image_result"
        private const val USER_TRACE_KEY = "user_trace"
        private const val COLUMNS_COUNT = 2

        /**
         * Both values may be null; the getters then return null and onViewCreated sends nothing to
         * the presenter.
         */
        fun getInstance(response: SearchByImageResponse?, userTrace: UserTrace?) = SearchByImageResultsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SEARCH_RESPONSE_KEY, response)
                putParcelable(USER_TRACE_KEY, userTrace)
            }
        }
    }
}
