/*
 * Shows a two-column grid of products fed by the presenter, with the favourite and back-in-stock
 * features wired in. The presenter is built lazily from the fragment arguments once the fields are
 * injected. The features live from onCreate to onDestroy. Their responders are built with the view
 * and registered only between onStart and onStop. Taps go to the presenter or the favourite
 * feature, and product details open through the fragment communication listener with the whole id
 * list.
 */
package pl.cysator.answer.ui.screens.dashboard.products.similars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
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
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.databinding.FragmentSimilarProductListBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListAdapter

/**
 * Products similar to one product, in two columns, opened from the product details.
 */
class SimilarProductsFragment : MvpFragment<FragmentSimilarProductListBinding>(), SimilarProductsMvp.SimilarProductsView {

    /**
     * Filled through the app component in initInjections; the lazy presenter and onCreate read
     * these fields.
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
     * Lazy, so the presenter is built only after injection has set the executors. Products opened
     * from an unavailable product are reported as a list of their own.
     */
    private val presenter: SimilarProductsMvp.SimilarProductsPresenter by lazy {
        // Missing arguments count as available for buy.
        val availableForBuy = arguments?.getBoolean(AVAILABLE_FOR_BUY_KEY, true) ?: true
        // The product id falls back to 0 when no arguments were set.
        SimilarProductsPresenter(
            arguments?.getInt(PRODUCT_ID_KEY) ?: 0,
            if (availableForBuy) FirebaseAnalyticsListType.RECOMMENDED_PRODUCT else FirebaseAnalyticsListType.RECOMMENDED_PRODUCT_FROM_UNAVAILABLE,
            coreExecutor,
            checkoutExecutor,
            analyticsExecutor
        )
    }

    /**
     * Created with the fragment, so it outlives view recreation and is attached to each new list
     * in initViews.
     */
    private val productsAdapter = ProductListAdapter()
    /**
     * The last list from showProducts, kept to find a product's size variants when its heart is
     * tapped; empty until then.
     */
    private var products: List<Product> = emptyList()

    private lateinit var favoriteProductsFeature: FavoriteProductsPresentationFeature
    private lateinit var productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature
    /**
     * Nullable because they need a context and a view, so they are built in onViewCreated; onStart
     * and onStop skip them while null.
     */
    private var favoriteProductsResponder: ProductFavoriteAndNotifyResponder? = null
    private var productAvailabilityLoginResponder: ProductAvailabilityNotificationLoginResponder? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSimilarProductListBinding.inflate(inflater, container, false)

    override fun createPresenter(): MvpPresenter<SimilarProductsMvp.SimilarProductsView> = presenter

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
        // A new responder is built on each view creation, holding this fragment and both features.
        favoriteProductsResponder = ProductFavoriteAndNotifyResponder(
            this, requireContext(), messagesProvider, answearUrlProvider,
            favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor
        )
        productAvailabilityLoginResponder = ProductAvailabilityNotificationLoginResponder(
            messagesProvider, fragmentCommunicationListener
        )
        initViews()
        // The list exists before the presenter attaches in super.onViewCreated.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means feature results reach the screen only
        // while it is started.
        favoriteProductsResponder?.registerToFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.registerResponder(it) }
    }

    override fun onStop() {
        // Unregisters before super.onStop, the reverse of registering after super.onStart.
        favoriteProductsResponder?.unregisterFromFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.unregisterResponder(it) }
        super.onStop()
    }

    override fun onDestroy() {
        favoriteProductsFeature.disable()
        productAvailabilityNotifyFeature.disable()
        super.onDestroy()
    }

    private fun initViews() {
        // Clicks carry only the product id, and the presenter decides what to open.
        productsAdapter.setOnClickListener { productId -> presenter.onProductClick(productId) }
        productsAdapter.setOnFavoriteClickListener { productId -> toggleFavoriteState(productId) }
        productsAdapter.setShowHistoricalPrice(true)
        productsAdapter.setShowOmnibusInfoIcon(true)
        // COLUMNS_COUNT is also given to the spacing decorator, so the spacing matches the grid.
        viewBinding.recycler.layoutManager = GridLayoutManager(context, COLUMNS_COUNT)
        viewBinding.recycler.addItemDecoration(
            GridSpacingItemDecorator(
                COLUMNS_COUNT,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                resources.getDimension(R.dimen.margin_large).toInt(),
                true
            )
        )
        viewBinding.recycler.adapter = productsAdapter
    }

    /**
     * The ids of all the product's size variants are sent with the toggle.
     */
    private fun toggleFavoriteState(productId: Int) {
        // An id that is not in the current list is ignored.
        products.find { it.id == productId }?.let { product ->
            favoriteProductsFeature.toggleProductFavoriteState(product.id, product.sizeVariants.map { it.variationId })
        }
    }

    override fun showProducts(products: List<Product>, favoriteProductIds: List<Int>) {
        this.products = products
        viewBinding.noResultsTv.setVisible(false, true)
        viewBinding.recycler.setVisible(true, true)
        // The adapter gets the common list model, while the full products stay in this.products
        // for the favourite toggle.
        productsAdapter.setProducts(products.map(Product::toProductCommonListModel))
        // Favourites are matched by variation ids, the same kind of id that toggleFavoriteState
        // sends.
        productsAdapter.setFavoriteProductVariationsIds(favoriteProductIds)
        productsAdapter.notifyDataSetChanged()
    }

    override fun showNoProductsMessage() {
        viewBinding.noResultsTv.setVisible(true, true)
        viewBinding.recycler.setVisible(false, true)
    }

    /**
     * Redraws every row so the hearts follow the new ids without replacing the products.
     */
    override fun updateFavoriteProducts(favoriteProductIds: List<Int>) {
        productsAdapter.setFavoriteProductVariationsIds(favoriteProductIds)
        productsAdapter.notifyDataSetChanged()
    }

    override fun showProductDetails(productId: Int, productIds: List<Int>) {
        // With no listener attached the tap is dropped.
        fragmentCommunicationListener?.onFragmentAction(
            FragmentActions.SHOW_PRODUCT_DETAILS,
            Bundle().apply {
                // The same key string as PRODUCT_ID_KEY. product_ids carries the whole list so the
                // details screen can page through it.
                putInt("selected_id", productId)
                putIntegerArrayList("product_ids", ArrayList(productIds))
            }
        )
    }

    companion object {

        private const val PRODUCT_ID_KEY = "selected_id"
        private const val AVAILABLE_FOR_BUY_KEY = "available_for_buy"
        private const val COLUMNS_COUNT = 2

        /**
         * Sets both arguments the lazy presenter reads; a fragment built any other way gets the
         * defaults of id 0 and available for buy.
         */
        fun getInstance(productId: Int, availableForBuy: Boolean) = SimilarProductsFragment().apply {
            arguments = Bundle().apply {
                putInt(PRODUCT_ID_KEY, productId)
                putBoolean(AVAILABLE_FOR_BUY_KEY, availableForBuy)
            }
        }
    }
}
