/*
 * Builds the search screen, binds the nested search field and sends every user action to
 * SearchInputPresenter, which answers through the SearchInputView methods. Typed text is debounced
 * on the main handler before it reaches the presenter, while Search or Done on the keyboard
 * submits at once. The recommendations widget flag gates both updateRecommendationsView and the
 * animated hints. Brands kept from the last update map brand taps back to Brand objects. Results
 * leave as FragmentActions with a Bundle tagged by a SEARCH user trace. The features live from
 * onCreate to onDestroy, and the responders are registered only between onStart and onStop.
 */
package pl.cysator.answer.ui.screens.dashboard.search

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.parceler.Parcels
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.PriceFormatter
import pl.cysator.answer.common.helpers.KeyboardManager
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.common.imagepicker.AndroidAnsImagePicker
import pl.cysator.answer.common.imagepicker.AnsImagePicker
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.common.tasklooper.AnimatedTextTaskLooper
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.communication.internal.model.SearchInputModel
import pl.cysator.answer.communication.internal.model.SearchRecommendationBrand
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.communication.internal.model.usertracking.UserTraceItem
import pl.cysator.answer.communication.internal.model.usertracking.UserTraceSourceType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.databinding.FragmentSearchInputBinding
import pl.cysator.answer.databinding.ViewAnswearSearchBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder
import pl.cysator.answer.ui.customviews.bottomsheetfragment.AnsBottomSheetListEntry
import pl.cysator.answer.ui.customviews.bottomsheetfragment.AnsBottomSheetListFragment
import pl.cysator.answer.ui.customviews.productslist.horizontal.ProductListHorizontalView
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationBrandsAdapter
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationCategoriesAdapter
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationHtmlTagHandler
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationProductsAdapter

/**
 * Root of the SEARCH tab: the search field with trending hints, search history and the
 * recommended products, categories and brands of the chosen main category, and search by image.
 * A chosen result opens in the tab.
 */
class SearchInputFragment : MvpFragment<FragmentSearchInputBinding>(), SearchInputView {

    /**
     * createPresenter returns this injected instance to the base fragment.
     */
    @Inject
    lateinit var presenter: SearchInputPresenter
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var preferences: AnswearPreferences
    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var answearUrlProvider: AnswearUrlProvider
    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Bound in setupViews rather than inflated; all access to the input field and the clear button
     * goes through it.
     */
    private lateinit var searchBinding: ViewAnswearSearchBinding
    private lateinit var historyAdapter: SearchInputAdapter
    private lateinit var recommendedProductsAdapter: SearchRecommendationProductsAdapter
    private lateinit var recommendedCategoriesAdapter: SearchRecommendationCategoriesAdapter
    /**
     * Unlike the other adapters, it is created with the fragment, so it and its click listener
     * outlive view recreation.
     */
    private val recommendedBrandsAdapter = SearchRecommendationBrandsAdapter()

    /**
     * Created in onCreate with the fragment; onActivityResult passes results on to it.
     */
    private lateinit var imagePicker: AndroidAnsImagePicker
    /**
     * setupViews gives it its action and showQueryHints gives it its texts; it runs only between
     * onStart and onStop.
     */
    private val animatedTextTaskLooper = AnimatedTextTaskLooper(130L)

    private lateinit var favoriteProductsFeature: FavoriteProductsPresentationFeature
    private lateinit var productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature
    /**
     * Nullable because both responders need the view's context and the communication listener;
     * they are created in onViewCreated and registered in onStart.
     */
    private var favoriteProductsResponder: ProductFavoriteAndNotifyResponder? = null
    private var productAvailabilityLoginResponder: ProductAvailabilityNotificationLoginResponder? = null

    /**
     * Holds the presenter's last setRecommendationsWidgetActive value. It is false until then, so
     * early recommendation updates are dropped and the static placeholder stays.
     */
    private var recommendationsWidgetActive = false
    /**
     * The last query sent to the presenter or set by it; the history adapter highlights with it.
     */
    private var searchQuery: String? = null
    /**
     * Brands from the last accepted recommendations update, searched by slug when a brand is
     * tapped.
     */
    private var brands: List<Brand> = emptyList()

    /**
     * Text changes reach the presenter only after typing pauses for this long.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The pending debounced query, kept so a newer keystroke or the view's destruction can cancel
     * it.
     */
    private var queryChangedRunnable: Runnable? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchInputBinding.inflate(inflater, container, false)

    override fun createPresenter(): MvpPresenter<SearchInputView> = presenter

    override fun initInjections() {
        // Fills every @Inject field from the app component.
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
        imagePicker = AndroidAnsImagePicker(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both responders are rebuilt for each new view because they take the current context and
        // listener.
        favoriteProductsResponder = ProductFavoriteAndNotifyResponder(
            this, requireContext(), messagesProvider, answearUrlProvider,
            favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor
        )
        productAvailabilityLoginResponder = ProductAvailabilityNotificationLoginResponder(
            messagesProvider, fragmentCommunicationListener
        )
        // The adapters must exist before setupViews attaches them to their lists.
        initAdapters()
        setupViews()
        super.onViewCreated(view, savedInstanceState)
        // The lists and the field exist once the presenter is attached, so the first data can go
        // to them.
        presenter.onViewReady()
    }

    override fun onStart() {
        super.onStart()
        favoriteProductsResponder?.registerToFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.registerResponder(it) }
        // Hint animation runs only while the screen is visible.
        animatedTextTaskLooper.start()
    }

    override fun onStop() {
        animatedTextTaskLooper.stop()
        // Mirrors onStart in reverse, so the responders receive no feature events while the screen
        // is stopped.
        favoriteProductsResponder?.unregisterFromFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.unregisterResponder(it) }
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops a pending debounced query so it can't reach the presenter after the view is gone.
        queryChangedRunnable?.let(mainHandler::removeCallbacks)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with enable() in onCreate.
        favoriteProductsFeature.disable()
        productAvailabilityNotifyFeature.disable()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the picker can deliver camera or gallery images to its callback.
        imagePicker.onActivityResult(requestCode, resultCode, data)
    }

    private fun initAdapters() {
        // The history adapter reports clicks by index; onSearchHistoryItemClicked resolves the
        // index to an item.
        historyAdapter = SearchInputAdapter(requireContext())
        historyAdapter.setItemClickListener(::onSearchHistoryItemClicked)
        // One tag handler is shared by the product and category adapters, so both highlight
        // matches the same way.
        val tagHandler = SearchRecommendationHtmlTagHandler(
            ContextCompat.getColor(requireContext(), R.color.grey_white),
            resources.getDimension(R.dimen.text_size_slarge).toInt(),
            ResourcesCompat.getFont(requireContext(), R.font.euclid_circular_semibold)
        )
        recommendedProductsAdapter = SearchRecommendationProductsAdapter(
            tagHandler,
            { parent -> ProductListHorizontalView(parent.context) }
        )
        recommendedProductsAdapter.setOnClickListener { productId -> presenter.onRecommendedProductClick(productId) }
        recommendedProductsAdapter.setOnFavoriteClickListener { productId ->
            presenter.onToggleRecommendedProductFavoriteStateClick(productId)
        }
        recommendedCategoriesAdapter = SearchRecommendationCategoriesAdapter(tagHandler)
        recommendedCategoriesAdapter.onCategoryClickListener = { category -> presenter.onRecommendedCategoryClick(category) }
        // Brand taps go through the fragment rather than straight to the presenter, so they can be
        // mapped back to a Brand.
        recommendedBrandsAdapter.onBrandClickListener = ::onRecommendedBrandClick
    }

    /**
     * searchBinding is bound after the lists are set up but before any input listener or the hint
     * action can use it.
     */
    private fun setupViews() = with(viewBinding) {
        // History and categories scroll vertically; products and brands scroll horizontally.
        searchHistoryRv.layoutManager = LinearLayoutManager(context)
        recommendedProductsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recommendedBrandsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recommendedCategoriesRv.layoutManager = LinearLayoutManager(context)
        searchHistoryRv.adapter = historyAdapter
        recommendedProductsRv.adapter = recommendedProductsAdapter
        recommendedBrandsRv.adapter = recommendedBrandsAdapter
        recommendedCategoriesRv.adapter = recommendedCategoriesAdapter

        mainCategorySelectionView.categoryChangedListener = { category -> presenter.onGenderFilterSelected(category) }
        // ORs in the underline so the label keeps its other paint flags.
        searchHistoryClearTv.paintFlags = searchHistoryClearTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        searchHistoryClearTv.setOnClickListener { presenter.onClearSearchHistoryClick() }
        cameraIcon.setOnClickListener { onSearchByImageClicked() }
        contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // Only vertical scrolling hides the keyboard.
            if (scrollY != oldScrollY) {
                KeyboardManager.hideKeyboard(requireContext(), searchBinding.inputEt)
            }
        })

        // The search field is the view_answear_search layout inside the search view.
        searchBinding = ViewAnswearSearchBinding.bind(searchInputView)
        // The same placeholder that updateSearchHint restores while the widget is off.
        searchBinding.inputEt.setHint(R.string.search_input_placeholder)
        searchBinding.inputEt.setOnEditorActionListener(::onSearchEditorAction)
        searchBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // A null Editable becomes an empty query, which still goes through the debounce.
                onSearchTextTyped(text?.toString().orEmpty())
            }
        })
        // Clearing the text fires the watcher, so the empty query is debounced and sent like typed
        // text.
        searchBinding.clearView.setOnClickListener { searchBinding.inputEt.setText("") }
        // Sets the button state before the first text change.
        updateClearButtonVisibility(searchBinding.inputEt.text?.toString().orEmpty())
        // From here on, each looper tick passes one hint to updateSearchHint.
        animatedTextTaskLooper.setAction(::updateSearchHint)
    }

    /**
     * Static placeholder unless the recommendations widget is active.
     */
    private fun updateSearchHint(hint: String) {
        if (recommendationsWidgetActive) {
            searchBinding.inputEt.hint = hint
        } else {
            searchBinding.inputEt.setHint(R.string.search_input_placeholder)
        }
    }

    private fun onSearchTextTyped(query: String) {
        // The clear button updates at once; only the presenter call waits.
        updateClearButtonVisibility(query)
        // Cancelling the previous runnable means only the last text of a burst is sent. Example:
        // typing sh, sho, then shoe with under 500 ms between keys sends only shoe, 500 ms after
        // the last key.
        queryChangedRunnable?.let(mainHandler::removeCallbacks)
        val runnable = Runnable {
            // searchQuery changes only when the query is sent, so the history highlight matches
            // what the presenter last received.
            searchQuery = query
            presenter.onQueryChanged(query)
        }
        queryChangedRunnable = runnable
        mainHandler.postDelayed(runnable, QUERY_DEBOUNCE_MS)
    }

    private fun updateClearButtonVisibility(query: String) {
        // INVISIBLE rather than GONE keeps the button's space, so the input width does not jump.
        searchBinding.clearView.visibility = if (query.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Search and Done are always consumed, but a search is submitted only with at least 2
     * characters.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            if (view.text.length >= 2) {
                presenter.onSearchButtonClick(view.text.toString())
                KeyboardManager.hideKeyboard(requireContext(), searchBinding.inputEt)
            }
            return true
        }
        // Other editor actions return false and are left to the field.
        return false
    }

    private fun onSearchHistoryItemClicked(itemIndex: Int) {
        // Reads the query from the adapter by index before the presenter handles the same index.
        analyticsExecutor.sendSearchHistoryItemClickEvent(historyAdapter.getItemAt(itemIndex).query)
        presenter.onHistorySearchItemClick(itemIndex)
    }

    /**
     * The adapter shows brands as search recommendation brands; the click is mapped back to the
     * brand by its slug.
     */
    private fun onRecommendedBrandClick(recommendationBrand: SearchRecommendationBrand) {
        // A tap on a brand whose slug isn't in the last update's list is ignored; if slugs repeat,
        // the first match wins.
        brands.firstOrNull { it.slug == recommendationBrand.slug }?.let { brand ->
            presenter.onRecommendedBrandClick(brand)
        }
    }

    private fun onSearchByImageClicked() {
        analyticsExecutor.sendSearchByImageClickEvent()
        showImageSelectionBottomSheet()
    }

    /**
     * Entry 0 is the camera and entry 1 the gallery; handleImageSourceSelection reads the same
     * indices.
     */
    fun showImageSelectionBottomSheet() {
        val bottomSheet = AnsBottomSheetListFragment()
        bottomSheet.options = listOf(
            AnsBottomSheetListEntry(R.drawable.camera_icon, getString(R.string.search_by_image_camera_title)),
            AnsBottomSheetListEntry(R.drawable.image_icon, getString(R.string.search_by_image_gallery_title))
        )
        bottomSheet.title = getString(R.string.search_by_image_dialog_title)
        // dismissAllowingStateLoss lets the sheet close even after state has been saved, without
        // throwing.
        bottomSheet.onClickListener = { fragment, sourceIndex ->
            handleImageSourceSelection(sourceIndex)
            fragment.dismissAllowingStateLoss()
        }
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        bottomSheet.show(childFragmentManager, null)
    }

    private fun handleImageSourceSelection(sourceIndex: Int) {
        // Indices other than 0 and 1 do nothing.
        if (sourceIndex == 0) {
            openCameraForImageSearch()
        } else if (sourceIndex == 1) {
            analyticsExecutor.sendSearchByGalleryImageEvent()
            imagePicker.openImagePicker(AnsImagePicker.SourceType.GALLERY, ::onImagePicked, null)
        }
    }

    private fun openCameraForImageSearch() {
        analyticsExecutor.sendSearchByCameraImageEvent()
        imagePicker.openImagePicker(AnsImagePicker.SourceType.CAMERA, ::onImagePicked, null)
    }

    private fun onImagePicked(uri: Uri) {
        // Posted to the main handler, so the presenter gets the image on the main thread in a
        // later message than the picker's callback.
        mainHandler.post { presenter.onImageSelectedForSearch(uri) }
    }

    /**
     * Needs the view to exist, since searchBinding is bound only in setupViews.
     */
    fun openKeyboardWithSearchInputFocus() {
        // Focus comes first so the keyboard opens for the search field.
        searchBinding.inputEt.requestFocus()
        KeyboardManager.showKeyboard(requireContext(), searchBinding.inputEt)
    }

    private fun createUserTrace(): UserTrace = UserTrace().apply {
        // Every result opened from here carries a single SEARCH trace item.
        addTraceItem(UserTraceItem(UserTraceSourceType.SEARCH))
    }

    private fun sendAction(action: FragmentActions, data: Bundle) {
        // Without a communication listener the action is dropped.
        fragmentCommunicationListener?.onFragmentAction(action, data)
    }

    override fun updateRecommendationsView(
        products: List<Product>,
        categories: List<SearchRecommendationCategory>,
        brands: List<Brand>,
        searchHistory: List<SearchInputModel>,
        showHistory: Boolean,
        noSearchResults: Boolean
    ) {
        // Updates that arrive while the widget is inactive are dropped whole, including brands, so
        // brand taps keep matching against the previously stored list.
        if (!recommendationsWidgetActive) {
            return
        }
        this.brands = brands
        // Only the product and history adapters are notified here; brands and categories get just
        // their setters.
        recommendedProductsAdapter.setProducts(products.map(Product::toProductCommonListModel))
        recommendedProductsAdapter.notifyDataSetChanged()
        recommendedBrandsAdapter.setBrands(brands.map { brand ->
            SearchRecommendationBrand(brand.imagePath, brand.slug, brand.name, null)
        })
        recommendedCategoriesAdapter.setCategories(categories)
        // The history gets the last sent query, then one notify covers both setters.
        historyAdapter.setQuery(searchQuery.orEmpty())
        historyAdapter.setSearchInputModels(searchHistory)
        historyAdapter.notifyDataSetChanged()

        with(viewBinding) {
            // History and its clear label need history shown with results; categories need results
            // and no history. The no-results text needs no history. Brands also need a non-empty
            // list. Example: showHistory false and noSearchResults true leaves only the no-results
            // text visible among these.
            searchHistoryRv.setVisible(showHistory && !noSearchResults, true)
            searchHistoryClearTv.setVisible(showHistory && !noSearchResults, true)
            recommendedCategoriesRv.setVisible(!showHistory && !noSearchResults, true)
            noRecommendationsTv.setVisible(noSearchResults && !showHistory, true)
            recommendedBrandsRv.setVisible(!(showHistory || noSearchResults || brands.isEmpty()), true)
        }
    }

    override fun setRecommendationsWidgetActive(active: Boolean) {
        recommendationsWidgetActive = active
        // The history list and the no-results text are left as they are; the hint switches on the
        // looper's next tick.
        with(viewBinding) {
            mainCategorySelectionView.setVisible(active, true)
            recommendedCategoriesRv.setVisible(active, true)
            recommendedProductsRv.setVisible(active, true)
            recommendedBrandsRv.setVisible(active, true)
        }
    }

    override fun setSearchText(query: String) {
        searchQuery = query
        // setText fires the watcher, so this query is also debounced and sent back to the
        // presenter.
        searchBinding.inputEt.setText(query)
        // Moves the cursor to the end; an empty field gives 0.
        searchBinding.inputEt.setSelection(searchBinding.inputEt.text?.length ?: 0)
    }

    override fun setSelectedGenderFilter(genderFilterType: MainCategoryType) {
        viewBinding.mainCategorySelectionView.setSelectedGender(genderFilterType)
    }

    override fun showHomeTab() {
        viewBinding.mainCategorySelectionView.addHomeTab(getString(R.string.search_recommended_items_filter_home))
    }

    override fun showQueryHints(queryHints: List<String>) {
        // The looper cycles through these texts, and updateSearchHint shows them only while the
        // widget is active.
        animatedTextTaskLooper.setPlaceholders(queryHints)
    }

    override fun showSearchByImageIcon(visible: Boolean) {
        viewBinding.cameraIcon.setVisible(visible, true)
    }

    override fun toggleProductFavoriteState(product: Product) {
        // Sends the product id with the variation id of every size variant.
        favoriteProductsFeature.toggleProductFavoriteState(product.id, product.sizeVariants.map { it.variationId })
    }

    override fun closeWithFilterModel(filterModel: SelectedFilterModel, searchQuery: String?) {
        // Parcels.wrap turns the Parceler model into a Parcelable for the bundle; searchQuery may
        // be null.
        sendAction(FragmentActions.SHOW_PRODUCTS, Bundle().apply {
            putParcelable("filter_model", Parcels.wrap(filterModel))
            putString("search_query", searchQuery)
            putParcelable("user_trace", createUserTrace())
        })
    }

    override fun closeWithProductDetails(productId: Int, productIds: List<Int>) {
        sendAction(FragmentActions.SHOW_PRODUCT_DETAILS, Bundle().apply {
            putInt("selected_id", productId)
            // Copied into an ArrayList because putIntegerArrayList requires one.
            putIntegerArrayList("product_ids", ArrayList(productIds))
            putParcelable("user_trace", createUserTrace())
        })
    }

    override fun closeWithImageDetectionResult(response: SearchByImageResponse) {
        sendAction(FragmentActions.SHOW_SEARCH_BY_IMAGE_RESULTS, Bundle().apply {
            // Stored as is, so SearchByImageResponse must itself be Parcelable.
            putParcelable("search_by_image_result", response)
            putParcelable("user_trace", createUserTrace())
        })
    }

    companion object {

        /**
         * Milliseconds between the last keystroke and the presenter call.
         */
        private const val QUERY_DEBOUNCE_MS = 500L

        /**
         * Creates a bare fragment with no arguments; all later state comes from the presenter.
         */
        fun getInstance() = SearchInputFragment()
    }
}
