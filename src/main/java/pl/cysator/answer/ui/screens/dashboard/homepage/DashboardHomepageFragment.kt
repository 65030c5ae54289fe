/*
 * Hosts the home tab screen and routes its events. Injection through initInjections must have run
 * before the lazy presenter or onCreate's features read the injected fields. onCreate builds the
 * favourite and availability features, onViewCreated builds the responders and the list, and
 * onStart and onStop register and unregister those responders. The presenter feeds in tiles,
 * favourite ids and category tabs through the view methods. Adapter clicks become deep links,
 * clipboard copies or FragmentActions sent to the communication listener.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.parceler.Parcels
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.TextUtils
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.InstagramTileAdditionalLink
import pl.cysator.answer.communication.internal.model.InstagramTileLink
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitAdditionalLink
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageExtendedSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageOutfitsTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageSimpleImageTile
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.databinding.FragmentDashboardTilesBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel

/**
 * Root of the HOME tab: the search entry, the main category tabs and the tiles of the chosen
 * category. Tiles lead through their addresses, which are processed as deep links.
 */
class DashboardHomepageFragment : MvpFragment<FragmentDashboardTilesBinding>(), DashboardHomepageMvp.DashboardHomepageView {

    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var preferences: AnswearPreferences
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var deepLinkingFeature: DeepLinkingPresentationFeature
    @Inject
    lateinit var answearUrlProvider: AnswearUrlProvider
    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Lazy, so the presenter is built only after injection has set the executors.
     */
    private val presenter: DashboardHomepageMvp.DashboardHomepagePresenter by lazy {
        DashboardHomepagePresenter(coreExecutor, checkoutExecutor, preferences)
    }

    /**
     * Created with the fragment and kept across view recreation, so tiles set earlier stay in it
     * until the presenter sends new ones.
     */
    private val tilesAdapter = DashboardHomepageAdapter()

    private lateinit var favoriteProductsFeature: FavoriteProductsPresentationFeature
    private lateinit var productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature
    /**
     * These are nullable because they are built only in onViewCreated; the ?. calls in onStart and
     * onStop do nothing until then.
     */
    private var favoriteProductsResponder: ProductFavoriteAndNotifyResponder? = null
    private var productAvailabilityLoginResponder: ProductAvailabilityNotificationLoginResponder? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDashboardTilesBinding.inflate(inflater, container, false)

    /**
     * Returns the lazy presenter, so the first call here is what constructs it.
     */
    override fun createPresenter(): MvpPresenter<DashboardHomepageMvp.DashboardHomepageView> = presenter

    override fun initInjections() {
        // Reads the dashboard component from the application. A lateinit field accessed before
        // this runs throws UninitializedPropertyAccessException.
        AnswearApp.get(context).dashboardComponent.inject(this)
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
        // Responders are rebuilt for every new view and bound to the features created in onCreate.
        // The previous ones were already unregistered in onStop.
        favoriteProductsResponder = ProductFavoriteAndNotifyResponder(
            this, requireContext(), messagesProvider, answearUrlProvider,
            favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor
        )
        productAvailabilityLoginResponder = ProductAvailabilityNotificationLoginResponder(
            messagesProvider, fragmentCommunicationListener
        )
        initViews()
        // The list exists before the presenter attaches in super.onViewCreated and shows tiles.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on every start and is undone in onStop, so responders receive
        // feature events only while the fragment is started.
        favoriteProductsResponder?.registerToFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.registerResponder(it) }
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the order used in onStart.
        favoriteProductsResponder?.unregisterFromFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.unregisterResponder(it) }
        super.onStop()
    }

    override fun onDestroy() {
        // Disabling before super.onDestroy mirrors enabling after super.onCreate.
        favoriteProductsFeature.disable()
        productAvailabilityNotifyFeature.disable()
        super.onDestroy()
    }

    private fun initViews() {
        // Uses the full screen width, not the RecyclerView's measured width.
        tilesAdapter.layoutWidth = resources.displayMetrics.widthPixels
        tilesAdapter.onTileClick = ::onTileClick
        tilesAdapter.onActionUrlClick = ::openUrl
        tilesAdapter.onDiscountCodeClick = ::copyDiscountCode
        // The tile argument is dropped; only the product id and the slider's id list travel on.
        tilesAdapter.onProductClick = { _, product, productIds -> showProductDetails(product.id, productIds) }
        tilesAdapter.onProductFavoriteClick = ::toggleFavoriteState
        tilesAdapter.onBrandClick = ::showBrandProducts
        // The link's position is ignored.
        tilesAdapter.onLinkItemClick = { linkItem, _ -> onLinkItemClick(linkItem) }
        viewBinding.homepageRv.layoutManager = LinearLayoutManager(context)
        viewBinding.homepageRv.adapter = tilesAdapter

        viewBinding.searchHintsTv.setText(R.string.search_input_placeholder)
        viewBinding.searchContainer.setOnClickListener { sendAction(FragmentActions.SHOW_SEARCH) }
        // The camera entry shows only for markets where isCurrentMarketSupportingSearchByImage
        // returns true.
        viewBinding.cameraIconIv.setVisible(marketManager.isCurrentMarketSupportingSearchByImage(), true)
        viewBinding.cameraIconIv.setOnClickListener { sendAction(FragmentActions.SHOW_SEARCH_BY_IMAGE_VIEW) }

        // Category changes are forwarded to the presenter; the fragment never changes the tiles
        // itself.
        viewBinding.mainCategorySelectionView.categoryChangedListener = { mainCategoryType ->
            presenter.onMainCategoryTypeChanged(mainCategoryType)
        }
    }

    private fun sendAction(action: FragmentActions, data: Bundle? = null) {
        // When no listener is attached, the action is dropped.
        fragmentCommunicationListener?.onFragmentAction(action, data)
    }

    /**
     * Tiles without an address do nothing.
     */
    private fun onTileClick(tile: HomepageBaseTile) {
        // Only three tile kinds carry an address, and an outfits tile uses the address of its
        // selected outfit.
        val url = when (tile) {
            is HomepageSimpleImageTile -> tile.actionUrl
            is HomepageExtendedSliderTile -> tile.actionUrl
            is HomepageOutfitsTile -> tile.selectedOutfitActionUrl
            else -> null
        }
        url?.let(::openUrl)
    }

    private fun onLinkItemClick(linkItem: LinkItem) {
        // Outfit links open the outfit screen by id, and the other kinds go through deep linking.
        // Instagram links with a null address are ignored, as is any LinkItem kind not listed
        // here.
        when (linkItem) {
            is OutfitLink -> sendAction(FragmentActions.SHOW_OUTFIT_DETAILS, Bundle().apply {
                putInt("outfit_id", linkItem.id)
            })
            is OutfitAdditionalLink -> openUrl(linkItem.emailActionUrl)
            is InstagramTileLink -> linkItem.actionUrl?.let(::openUrl)
            is InstagramTileAdditionalLink -> linkItem.actionUrl?.let(::openUrl)
        }
    }

    private fun openUrl(url: String) {
        // Every tile and link address funnels into this one call, with null as the second
        // argument.
        deepLinkingFeature.processDeepLink(url, null)
    }

    private fun copyDiscountCode(code: String) {
        TextUtils.copyToClipboard(requireContext(), code, R.string.tile_code_copied_message)
    }

    private fun showProductDetails(productId: Int, productIds: List<Int>) {
        sendAction(FragmentActions.SHOW_PRODUCT_DETAILS, Bundle().apply {
            putInt("selected_id", productId)
            // The id list is copied into an ArrayList because Bundle.putIntegerArrayList accepts
            // only that type.
            putIntegerArrayList("product_ids", ArrayList(productIds))
        })
    }

    private fun showBrandProducts(brand: Brand) {
        // Filters by the brand's slug and name, with the middle argument left null.
        val filterModel = SelectedFilterModel.forBrand(brand.slug, null, brand.name)
        sendAction(FragmentActions.SHOW_PRODUCTS_FROM_TILE, Bundle().apply {
            // Parcels.wrap turns the filter model into a Parcelable so it can go into the Bundle.
            putParcelable("filter_model", Parcels.wrap(filterModel))
        })
    }

    /**
     * The ids of all the product's size variants are sent with the toggle.
     */
    private fun toggleFavoriteState(product: Product) {
        // For example, a product with three size variants sends its own id together with the three
        // variationIds.
        favoriteProductsFeature.toggleProductFavoriteState(product.id, product.sizeVariants.map { it.variationId })
    }

    override fun showTiles(tiles: List<HomepageBaseTile>) {
        // Replaces all rows; tiles the adapter cannot map are dropped there.
        tilesAdapter.setTiles(tiles)
    }

    override fun updateFavoriteProducts(favoriteProductIds: List<Int>) {
        // Rebinds every row, so slider rows pick up the new ids.
        tilesAdapter.setFavoriteProductIds(favoriteProductIds)
    }

    override fun selectMainCategory(mainCategoryType: MainCategoryType) {
        viewBinding.mainCategorySelectionView.setSelectedGender(mainCategoryType)
    }

    override fun addHomeCategoryTab(title: String) {
        // Adds a tab to the category view, with the title coming from the presenter.
        viewBinding.mainCategorySelectionView.addHomeTab(title)
    }

    companion object {

        /**
         * Takes no arguments, so all state arrives later through injection and the presenter.
         */
        fun getInstance() = DashboardHomepageFragment()
    }
}
