/*
 * Builds and runs a screen where the user edits product filters and the sort order, and then
 * returns the chosen set to the screen that started it. The presenter pushes each filter list
 * through showFiltersList, which reuses the previous render's views and rebuilds the container
 * with the sort selector first and the filters after it. Edits change the shared filter objects in
 * place, and the full list is then sent back to the presenter. Range edits are debounced through a
 * channel, while other edits go straight through notifyFiltersChanged. Long selection lists open
 * in a popup, whose tag records which filter key the popup's callbacks apply to. Before each
 * re-render the touched filter's on-screen offset is recorded, and after the next layout the list
 * is scrolled so that filter stays in place.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.parceler.Parcels
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.animation.AnimationUtils
import pl.cysator.answer.common.extension.getPx
import pl.cysator.answer.common.extension.setMargins
import pl.cysator.answer.common.extension.setPaddingRes
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.ProductBooleanFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilter
import pl.cysator.answer.communication.internal.model.ProductFilter
import pl.cysator.answer.communication.internal.model.ProductRangeFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilterItem
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod
import pl.cysator.answer.databinding.ActivityProductsFiltersBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.customviews.CustomCheckbox
import pl.cysator.answer.ui.customviews.FiltersListView
import pl.cysator.answer.ui.customviews.PriceRangeView
import pl.cysator.answer.ui.customviews.productfilers.ProductColorFilterView
import pl.cysator.answer.ui.customviews.productfilers.ProductFiltersDividerView
import pl.cysator.answer.ui.customviews.productfilers.ProductSelectableFilterView
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Receives the starting arguments only through getStartingIntent's extras. Sends the result back
 * through the same intent with RESULT_OK.
 */
class ProductsFiltersActivity : MvpActivity<ProductFiltersView>(), ProductFiltersView {
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var coreExecutor: CoreExecutor

    /**
     * Built once, on first use. This is why the query model and sorting methods are read from the
     * intent only a single time for the presenter.
     */
    private val presenterLazy = lazy {
        ProductFiltersProductionPresenter(
            productQueryModel,
            sortingMethods,
            coreExecutor
        )
    }
    private val presenter: ProductFiltersPresenter get() = presenterLazy.value

    /**
     * Unwrapped again on every read. The non-null assertion throws if the activity was started
     * without extras.
     */
    private val productQueryModel: ProductQueryModel
        get() = Parcels.unwrap(
            intent.extras!!.getParcelable("products_query_model")
        )

    private val sortingMethods: List<ProductsSortingMethod>
        get() = intent.extras!!.getParcelableArrayList("products_sorting_methods") ?: emptyList()

    /**
     * The list the presenter last showed. Edits change its items in place, and the whole list is
     * then passed back to the presenter.
     */
    private var filters: List<ProductFilter> = emptyList()
    /**
     * The anchor view's y position minus the scroll position at the moment it was touched. This is
     * its distance from the visible top of the scroll view.
     */
    private var scrollOffset: Int = 0
    private var anchorFilterKey: String? = null
    /**
     * Records per filter key whether the search-used event was already sent, so it is sent at most
     * once per key for this activity instance.
     */
    private val selectionFilterSearchUsed = mutableMapOf<String, Boolean>()

    private lateinit var binding: ActivityProductsFiltersBinding
    /**
     * Non-null only while the callbackFlow in observeFilterChanges is being collected. Range
     * changes made outside that window are dropped.
     */
    private var filterChannel: ProducerScope<ProductRangeFilter>? = null

    /**
     * Holds the container's previous children between renders. Views that are not reused stay here
     * until the next render clears the list.
     */
    private val filterViews = mutableListOf<View>()

    // Reuses a view detached from the container on the previous render, if one of the given type is left.
    private fun <T : View> takeRecycledView(viewClass: Class<T>): T? {
        // Takes the first pooled view of the exact requested class and removes it so it cannot be
        // handed out twice.
        val view = filterViews.filterIsInstance(viewClass).firstOrNull()
        if (view != null) {
            filterViews.remove(view)
        }
        return view
    }

    private fun LinearLayout.addBooleanFilter(filter: ProductBooleanFilter) {
        val checkbox = takeRecycledView(CustomCheckbox::class.java) ?: CustomCheckbox(this@ProductsFiltersActivity)

        checkbox.apply {
            tag = filter.key
            // The old listener is cleared before the state is set. Otherwise setting isChecked on
            // a reused checkbox would fire a stale callback and report a filter change.
            setOnCheckedChangeListener(null)
            setText(filter.label)
            setTextSize(R.dimen.text_size_slarge)
            isEnabled = filter.isEnabled
            enableTextClickListener()
            isChecked = filter.selected
            setPaddingRes(
                R.dimen.margin_large,
                R.dimen.margin_medium,
                R.dimen.margin_large,
                R.dimen.margin_medium
            )

            // Records the scroll anchor before the change is reported, because reporting leads to
            // a re-render that replaces the views.
            setOnCheckedChangeListener { _, enabled ->
                rememberAnchorFilter(filter)
                onBooleanFilterSelected(filter, enabled)
            }
        }

        addView(checkbox)
    }

    /**
     * Reuses or creates a colour filter view and hands it the filter object. Selection changes
     * report the whole list, and each newly selected item is tracked in analytics.
     */
    private fun LinearLayout.addColorFilter(filter: ProductColorFilter) {
        val colorFilter = takeRecycledView(ProductColorFilterView::class.java) ?: ProductColorFilterView(this@ProductsFiltersActivity)

        colorFilter.apply {
            tag = filter.key
            setColorFilter(filter)
            setPaddingRes(
                R.dimen.margin_large,
                R.dimen.margin_medium,
                R.dimen.margin_large,
                R.dimen.margin_medium
            )
            tag = filter.key
            setOnColorSelectionChanged {
                rememberAnchorFilter(filter)
                notifyFiltersChanged()
            }
            setOnColorItemSelectionChanged { item, isSelected ->
                if (isSelected) {
                    analyticsExecutor.sendColorFilterItemSelectedEvent(filter.name, item.label)
                }
            }
        }

        addView(colorFilter)
    }

    private fun LinearLayout.addDivider() {
        val divider = takeRecycledView(ProductFiltersDividerView::class.java) ?: run {
            ProductFiltersDividerView(this@ProductsFiltersActivity).apply {
                // A full-width line one density-independent pixel tall. The size is set only on
                // creation, so reused dividers keep it.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.getPx())
            }
        }

        divider.setMargins(
            right = resources.getDimension(R.dimen.margin_slarge).toInt(),
            left = resources.getDimension(R.dimen.margin_slarge).toInt()
        )
        divider.setBackgroundColor(ContextCompat.getColor(this@ProductsFiltersActivity, R.color.grey_white))

        addView(divider)
    }

    /**
     * Groups filters by group, or by label when a filter has no group, so filters of the same
     * group are placed together in first-seen order. A divider is added whenever the group
     * changes. Because lastGroup stays null for filters with no group, each ungrouped filter also
     * gets its own divider.
     */
    private fun LinearLayout.addFilters(filters: List<ProductFilter>) {
        val groups = filters.groupBy { it.group ?: it.label }
        var lastGroup: String? = null
        groups.values.flatten().forEach { filter ->
            if (lastGroup == null || lastGroup != filter.group) {
                lastGroup = filter.group
                addDivider()
            }

            when (filter) {
                is ProductSelectionFilter -> this.addSelectionFilter(filter)
                is ProductRangeFilter -> this.addRangeFilter(filter)
                is ProductColorFilter -> this.addColorFilter(filter)
                is ProductBooleanFilter -> this.addBooleanFilter(filter)
            }
        }
    }

    private fun LinearLayout.addRangeFilter(filter: ProductRangeFilter) {
        val priceRangeView = takeRecycledView(PriceRangeView::class.java) ?: PriceRangeView(this@ProductsFiltersActivity)

        priceRangeView.apply {
            tag = filter.key
            // Cleared before the range is set up so a reused view does not call the previous
            // filter's listener while its position is restored.
            setOnPriceRangeChangedListener(null)
            setTitle(filter.label)
            setupSliderRange(filter.rangeMin, filter.rangeMax)
            // Marks the view as manually set when either bound is chosen. Missing bounds fall back
            // to the full range, so for a range of 0 to 500 with only selectedMin 100 chosen, the
            // slider shows 100 to 500.
            if (filter.selectedMin != null || filter.selectedMax != null) {
                setupFiltersSelectedManually()
            }
            setupRangePosition(
                filter.selectedMin ?: filter.rangeMin,
                filter.selectedMax ?: filter.rangeMax
            )
            // The slider reports raw values. onRangeFilterSelected stores them on the filter and
            // queues the filter for the debounced flow.
            setOnPriceRangeChangedListener { from, to ->
                rememberAnchorFilter(filter)
                onRangeFilterSelected(filter, from, to)
            }
            setPaddingRes(
                R.dimen.margin_large,
                R.dimen.margin_medium,
                R.dimen.margin_large
            )
        }

        addView(priceRangeView)
    }

    private fun LinearLayout.addSelectionFilter(filter: ProductSelectionFilter) {
        val selectableFilterView = takeRecycledView(ProductSelectableFilterView::class.java) ?: run {
            ProductSelectableFilterView(this@ProductsFiltersActivity)
        }

        selectableFilterView.apply {
            setPaddingRes(
                endRes = R.dimen.margin_medium,
                bottomRes = R.dimen.margin_medium
            )
            tag = filter.key
            // Receives the filter back from the view, sets the scroll anchor, and then routes the
            // change either to sorting or to the general filter update.
            onFilterSelectionChanged = {
                rememberAnchorFilter(it)
                onSelectionFilterChanged(it)
            }
            onFilterItemSelectionChanged = { item, isSelected ->
                trackSelectionItem(filter, item, isSelected)
            }

            // Long item lists are chosen in a popup instead of inline.
            if (filter.items.size >= 10) {
                showItems = false
                setOnClickListener { openSelectionPopup(filter) }
            } else {
                showItems = true
                setOnClickListener(null)
            }

            // Assigned after showItems and the listeners are set, so the view has its final
            // configuration by the time it gets the filter data.
            selectionFilter = filter
        }

        addView(selectableFilterView)
    }

    /**
     * Presents the sorting methods as one extra single-choice selection filter at the top of the
     * list. Its change and tracking callbacks are told apart by the name "sort_by".
     */
    private fun LinearLayout.addSortingFilter(
        sortingMethods: List<ProductsSortingMethod>,
        selectedSortingMethod: ProductsSortingMethod
    ) {
        // An item is marked selected when its value equals the selected method's value. The
        // product count is fixed at 0 because counts do not apply to sort options.
        val items = sortingMethods.map { sortMethod ->
            ProductSelectionFilterItem(
                sortMethod.value,
                sortMethod.id,
                sortMethod.name,
                sortMethod.value == selectedSortingMethod.value,
                0
            )
        }
        val filter = ProductSelectionFilter(
            "sort_by",
            resources.getString(R.string.product_filters_sort_by_label),
            null,
            false,
            items,
            false,
            null
        )

        this.addSelectionFilter(filter)
    }

    /**
     * Reverses showFilterPopup, hiding the popup and bringing back the show-products button over
     * 300 ms.
     */
    private fun hideFiltersPopup() {
        AnimationUtils.fadeOutView(binding.filterItemsPopup, 300)
        AnimationUtils.fadeInView(binding.showProductsButton, 300)
    }

    private fun startFilterObservation() {
        observeFilterChanges()
    }

    // Range changes are debounced before the presenter is notified.
    private fun observeFilterChanges() {
        // The producer block publishes its scope as filterChannel and clears it when collection
        // ends. Collection is tied to lifecycleScope, so this stops when the activity is
        // destroyed.
        callbackFlow<ProductRangeFilter> {
            this@ProductsFiltersActivity.filterChannel = this
            awaitClose { this@ProductsFiltersActivity.filterChannel = null }
        }
            .debounce(500)
            .onEach {
                analyticsExecutor.sendRangeFilterUsedEvent(it.name)
                // Sends the whole current list, not just the emitted filter, because
                // onRangeFilterSelected has already written the new bounds into it.
                presenter.onFiltersChanged(filters)
            }.launchIn(lifecycleScope)
    }

    override fun showFiltersList(
        filters: List<ProductFilter>,
        sortingMethods: List<ProductsSortingMethod>,
        selectedSortingMethod: ProductsSortingMethod,
        count: Int
    ) {
        this.filters = filters
        updateProductCount(count)

        // Moves the current children into the reuse pool before clearing the container. The add
        // functions below then take views from that pool by class.
        with(binding.filtersContainer) {
            filterViews.clear()
            children.forEach { filterViews.add(it) }
            removeAllViews()
        }

        binding.filtersContainer.addSortingFilter(sortingMethods, selectedSortingMethod)
        binding.filtersContainer.addFilters(filters)

        // Child y positions are only valid after layout, so the scroll is restored in a one-shot
        // global layout listener that removes itself before it scrolls.
        binding.filtersContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.filtersContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollToAnchorFilter()
            }
        })
    }

    private fun notifyFiltersChanged() {
        // Counts active filters but leaves range filters out of the count. For example, two
        // selected checkboxes plus a narrowed price range send a count of 2.
        val selectedFiltersAmount = filters.filter { it !is ProductRangeFilter && it.isActive() }.count()
        analyticsExecutor.sendSelectedFiltersCountChangedEvent(selectedFiltersAmount)
        presenter.onFiltersChanged(filters)
    }

    private fun onBooleanFilterSelected(filter: ProductBooleanFilter, enabled: Boolean) {
        filter.selected = enabled

        analyticsExecutor.sendCheckboxFilterSelectedEvent(filter.name)

        notifyFiltersChanged()
    }

    /**
     * Applies the popup's result to the filter with the given key by matching popup item names
     * against item labels. Items that are absent from the result are deselected. The presenter is
     * notified even if no filter has that key.
     */
    private fun applyItemSelections(key: String, selected: List<FilterModel>) {
        filters.find { it.key == key }?.apply {
            when (this) {
                is ProductSelectionFilter -> {
                    items.forEach { item -> item.selected = selected.any { it.name == item.label } }
                }
                is ProductColorFilter -> {
                    items.forEach { item -> item.selected = selected.any { it.name == item.label } }
                }
            }
        }
        notifyFiltersChanged()
    }

    private fun onFilterItemSelected(filterKey: String, item: FilterModel) {
        // Only selections are tracked, and only for selection filters. Deselections and colour
        // filters return without sending an event.
        if (!item.isSelected) return
        val selectionFilter = filters.find { it.key == filterKey } as? ProductSelectionFilter

        selectionFilter?.apply {
            analyticsExecutor.sendSelectionFilterItemSelectedEvent(name, item.name)
        }
    }

    /**
     * Changes the filter in place and, unlike other filter types, does not call
     * notifyFiltersChanged. The presenter is updated later by the debounced flow.
     */
    private fun onRangeFilterSelected(filter: ProductRangeFilter, from: Int, to: Int) {
        filter.selectedMin = from
        filter.selectedMax = to
        filterChannel?.trySend(filter)
    }

    private fun onSelectionFilterChanged(filter: ProductSelectionFilter) {
        // The sort selector is handled by the presenter's sorting callback. If nothing is
        // selected, an empty string is passed as the value.
        if (filter.name == "sort_by") {
            val selectedSortingMethod = filter.items.firstOrNull { it.selected }
            presenter.onSortingMethodChanged(selectedSortingMethod?.value ?: "")
        } else {
            notifyFiltersChanged()
        }
    }

    private fun trackSelectionItem(
        filter: ProductSelectionFilter,
        item: ProductSelectionFilterItem,
        isSelected: Boolean
    ) {
        if (!isSelected) return

        if (filter.name == "sort_by") {
            analyticsExecutor.sendSortingMethodFilterSelectedEvent(item.label)
        } else {
            analyticsExecutor.sendSelectionFilterItemSelectedEvent(filter.name, item.label)
        }
    }

    private fun onSearchInput(filterKey: String, input: String) {
        // Empty input is never counted as a search. The event is only sent once the user has typed
        // something into a selection filter's popup.
        if (input.isNotEmpty()) {
            if (selectionFilterSearchUsed[filterKey] != true) {
                val selectionFilter = filters.find { it.key == filterKey } as? ProductSelectionFilter
                selectionFilter?.apply {
                    analyticsExecutor.sendSelectionFilterSearchUsed(name)
                    selectionFilterSearchUsed[filterKey] = true
                }
            }
        }
    }

    /**
     * Finds the anchor view again by its tag, because the re-render may have swapped in different
     * view instances. For example, if the offset is 300 and the view now sits at y = 1000, the
     * scroll is set to 700.
     */
    internal fun scrollToAnchorFilter() {
        // Does nothing before any filter has been touched, or if the anchored filter is no longer
        // in the list.
        val anchorKey = anchorFilterKey ?: return
        val target = binding.filtersContainer.children
            .firstOrNull { it.tag == anchorKey } ?: return

        binding.filtersScroll.scrollY = target.y.toInt() - scrollOffset
    }

    /**
     * Must run before the change is reported, while the view still has the position the user sees.
     * For example, a view at y = 900 with scrollY at 600 gives an offset of 300.
     */
    private fun rememberAnchorFilter(lastFilter: ProductFilter) {
        val anchorView = binding.filtersContainer.children
            .firstOrNull { it.tag == lastFilter.key }
            ?: return
        anchorFilterKey = lastFilter.key
        scrollOffset = anchorView.y.toInt() - binding.filtersScroll.scrollY
    }

    /**
     * Reads the binding, so it must run only after the layout has been inflated. The popup
     * callbacks cast the popup tag to String, and openSelectionPopup sets that tag before showing
     * the popup.
     */
    private fun setupToolbarAndPopup() = with(binding) {
        toolbarView.onBackClick = this@ProductsFiltersActivity::onBackPressed
        toolbarView.onRightActionClick = {
            analyticsExecutor.sendFiltersClearedEvent()
            presenter.onClearFiltersClick()
        }
        toolbarView.setTitle(R.string.filter_toolbar_title)
        toolbarView.setRightActionText(R.string.filter_clean_filters)
        filterItemsPopup.setAcceptButtonText(R.string.accept)
        filterItemsPopup.setCloseListener { hideFiltersPopup() }
        // Accepting the popup first hides it and then applies the chosen items to the filter whose
        // key the popup tag holds.
        filterItemsPopup.setItemSelectionListener {
            hideFiltersPopup()
            applyItemSelections(filterItemsPopup.tag as String, it)
        }
        filterItemsPopup.setItemClickListener {
            onFilterItemSelected(filterItemsPopup.tag as String, it)
        }
        filterItemsPopup.setSearchInputListener {
            onSearchInput(filterItemsPopup.tag as String, it)
        }
        showProductsButton.setOnClickListener { presenter.onShowProductsClick() }
    }

    private fun showFilterPopup(title: String, filters: List<FilterModel>) {
        binding.filterItemsPopup.setAvailableFilters(filters)
        binding.filterItemsPopup.setPopupTitle(title)
        binding.filterItemsPopup.show()
        AnimationUtils.fadeOutView(binding.showProductsButton, 300)
    }

    private fun openSelectionPopup(filter: ProductSelectionFilter) {
        // Copies the items into popup models. The popup's result is later matched back by name
        // against these labels in applyItemSelections.
        val popupItems = filter.items.map { selectionItem ->
            FilterModel(
                selectionItem.valueId,
                selectionItem.label,
                selectionItem.productCount,
                selectionItem.selected,
                selectionItem.childrenIds,
                selectionItem.parentId
            )
        }

        binding.filterItemsPopup.setViewType(
            if (filter.multiChoice) {
                FiltersListView.FILTERS_LIST_VIEW_TYPE.MULTI_CHOICE
            } else {
                FiltersListView.FILTERS_LIST_VIEW_TYPE.SINGLE_CHOICE
            }
        )
        binding.filterItemsPopup.setSearchAvailable(filter.searchAvailable)
        binding.filterItemsPopup.setSearchHint(filter.searchHint)
        // Stores the filter key on the popup so the accept, click and search callbacks know which
        // filter they refer to.
        binding.filterItemsPopup.tag = filter.key
        showFilterPopup(filter.label, popupItems)
    }

    private fun updateProductCount(productsAmount: Int) {
        binding.showProductsButton.text = resources.getString(
            R.string.filter_number_of_available_products,
            productsAmount
        )
    }

    override fun closeViewWithSelectedFilters(
        filters: List<ProductFilter>,
        sortingMethod: ProductsSortingMethod
    ) {
        // Writes the result into the intent that started the activity, so the starting extras also
        // go back to the caller.
        intent.putParcelableArrayListExtra("product_filters", ArrayList(filters))
        intent.putExtra("products_selected_sorting_methods", sortingMethod)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createPresenter(): MvpPresenter<ProductFiltersView> = presenter

    override fun inflateLayout(): View {
        binding = ActivityProductsFiltersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onBackPressed() {
        // Back closes an open popup first, and only leaves the screen when no popup is shown.
        if (binding.filterItemsPopup.isVisible) {
            hideFiltersPopup()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts collecting range changes before the user can interact with the screen, so
        // filterChannel is set by the time any slider moves.
        startFilterObservation()
        setupToolbarAndPopup()
    }

    override fun showLoading() = showLoadingDialog(getString(R.string.please_wait))

    companion object {
        // The extra keys used here must match the ones read by the productQueryModel and
        // sortingMethods getters.
        fun getStartingIntent(
            context: Context,
            productQueryModel: ProductQueryModel,
            sortingMethods: List<ProductsSortingMethod>
        ) = Intent(context, ProductsFiltersActivity::class.java).apply {
            putExtra("products_query_model", Parcels.wrap(productQueryModel))
            putParcelableArrayListExtra("products_sorting_methods", ArrayList(sortingMethods))
        }
    }
}
