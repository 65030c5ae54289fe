/*
 * Presenter for image-search results that keeps the detection response, groups its entries by
 * gender, tracks the selected gender and box index, caches products per featureId and pushes each
 * state to the view. setDetectedFeatures resets selection and cache only when detections differ,
 * then updateView draws boxes, the gender list and products. Selection changes redraw boxes and
 * either replay cached products or fetch them through coreExecutor. Clipboard ids from
 * checkoutExecutor, subscribed on view attach, are handed to the view with products to mark
 * favourites.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.mvp

import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchByImageDetectionEntry
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsView

class SearchByImageResultsProductionPresenter(
    private val coreExecutor: CoreExecutor,
    private val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<SearchByImageResultsView>(), SearchByImageResultsPresenter {

    private var searchResponse: SearchByImageResponse? = null
    /**
     * Index into the entry list of selectedGender; set back to 0 whenever the gender or the
     * response changes.
     */
    private var selectedIndex: Int = 0
    private var entriesByGender: Map<SearchByImageGender, List<SearchByImageDetectionEntry>> = emptyMap()
    /**
     * Cleared only when a response with different detections arrives, so switching back to an
     * earlier box reuses its products.
     */
    private val productsByFeatureId = HashMap<String, List<Product>>()
    private var clipboardItemIds: List<Int> = emptyList()
    private var selectedGender: SearchByImageGender = SearchByImageGender.FEMALE

    override fun onDetectedProductIndexChanged(index: Int) {
        // Repeating the current index does nothing, so repeated taps do not refetch.
        if (selectedIndex == index) return
        selectedIndex = index
        refreshProducts()
    }

    override fun onGenderSelectionChanged(gender: SearchByImageGender) {
        if (gender == selectedGender) return
        selectedGender = gender
        // Reset because the new gender's list may be shorter: index 2 against a one-entry list
        // would throw in getSelectedDetectionEntry.
        selectedIndex = 0
        updateDetectedItems()
        refreshProducts()
    }

    override fun onProductClicked(id: Int) {
        if (isViewAttached) {
            // The id must belong to the products of the selected entry; any other id makes the !!
            // throw.
            val product: Product = findProductById(id)!!
            view?.showProductDetails(product, getSelectedProducts().map { it.id })
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        loadClipboardItemIds()
    }

    override fun setDetectedFeatures(features: SearchByImageResponse) {
        // Equal detections keep the current selection and cache, so setting the same response
        // again only redraws.
        if (!isSameDetections(searchResponse, features)) {
            val searchResponse = features

            this.searchResponse = searchResponse
            // Entries without a gender are dropped and are never shown or searched.
            entriesByGender =  searchResponse.detections
                .filter { it.gender != null }
                .groupBy { it.gender!! }
            // groupBy keeps keys in first-appearance order, so the first detection's gender is
            // preselected; FEMALE when no entry has a gender.
            selectedGender = entriesByGender.keys.firstOrNull() ?: SearchByImageGender.FEMALE
            selectedIndex = 0
            productsByFeatureId.clear()
        }
        if (isViewAttached) {
            updateView()
        }
    }

    private fun isSelectedFeatureLoaded(): Boolean {
        return getSelectedDetectionEntry()?.featureId?.let { featureId ->
            productsByFeatureId[featureId] != null
        } ?: false
    }

    private fun findProductById(id: Int): Product? {
        return getSelectedProducts().firstOrNull { it.id == id }
    }

    private fun getSelectedDetectionEntry(): SearchByImageDetectionEntry? {
        // Null when the gender has no entries; an index past the list's end throws.
        return entriesByGender[selectedGender]?.get(selectedIndex)
    }

    private fun getSelectedProducts(): List<Product> {
        return getSelectedDetectionEntry()?.featureId?.let { featureId ->
            productsByFeatureId[featureId] ?: emptyList()
        } ?: emptyList()
    }

    private fun isSameDetections(old: SearchByImageResponse?, response: SearchByImageResponse): Boolean {
        // Arrays are compared element by element with equals, in order.
        return old != null && old.detections.size == response.detections.size &&
                old.detections.toTypedArray().contentEquals(response.detections.toTypedArray())
    }

    private fun loadClipboardItemIds() {
        val observable = checkoutExecutor.clipboardItemIdsObservable
        // Errors from the clipboard stream are ignored and the last known ids stay in use.
        execute(observable, Consumer<List<Int>> {
            onClipboardItemsChanged(it)
        }, Consumer {
            // Nothing to do
        })
    }

    private fun onClipboardItemsChanged(itemIds: List<Int>) {
        clipboardItemIds = itemIds
        // Favourites are pushed only while the selected feature's products are loaded; otherwise
        // showProducts passes clipboardItemIds later.
        if (isViewAttached && isSelectedFeatureLoaded()) {
            view?.updateFavouriteItems(clipboardItemIds)
        }
    }

    private fun onFeatureProductsLoaded(products: List<Product>) {
        // Refills the cache on every call, including cache replays from refreshProducts.
        productsByFeatureId[getSelectedDetectionEntry()!!.featureId] = products
        hideLoadingDialog()
        if (isViewAttached) {
            // With 1 detection and 0 products the image-level placeholder is shown; with 3
            // detections and 0 products the no-products placeholder is shown instead.
            val singleItem = searchResponse?.detections?.size == 1
            if (singleItem && products.isEmpty()) {
                view?.showNoDetectionsPlaceholder(searchResponse?.imagePath)
            } else {
                if (products.isEmpty()) {
                    view?.showNoProductsPlaceholder()
                } else {
                    view?.showProducts(products, clipboardItemIds)
                }
            }
        }
    }

    /**
     * The same single-detection rule as the success path decides which placeholder shows on
     * failure.
     */
    private fun onFeatureProductsNotLoaded(error: Throwable) {
        if (isViewAttached) {
            hideLoadingDialog()
            val singleItem = searchResponse?.detections?.size == 1
            if (singleItem) {
                view?.showNoDetectionsPlaceholder(searchResponse?.imagePath)
            } else {
                view?.showNoProductsPlaceholder()
            }
        }
    }

    private fun loadFeatureProducts() {
        // With no selected entry nothing is fetched and no loading dialog appears.
        getSelectedDetectionEntry()?.let { entry ->
            showLoadingDialog()
            val observable =
                coreExecutor.searchByImageGetProducts(entry.featureId, entry.gender!!, entry.label)
            execute(
                observable,
                Consumer { onFeatureProductsLoaded(it) },
                Consumer { onFeatureProductsNotLoaded(it) })
        }
    }

    private fun updateView() {
        searchResponse ?: return
        // Empty when every detection lacked a gender, which is treated as nothing detected.
        if (entriesByGender.isEmpty()) {
            view?.showNoDetectionsPlaceholder(searchResponse?.imagePath)
        } else {
            updateDetectedItems()
            updateGenders()
            refreshProducts()
        }
    }

    private fun updateDetectedItems() {
        if (isViewAttached) {
            searchResponse?.let { nonNullSearchResponse ->
                view?.showDetectedItems(
                    imagePath = nonNullSearchResponse.imagePath,
                    boxes = entriesByGender[selectedGender]?.map { it.box } ?: emptyList(),
                    selectedIndex = selectedIndex
                )
            }
        }
    }

    private fun updateGenders() {
        view?.showGendersList(entriesByGender.keys.toList(), selectedGender)
    }

    private fun refreshProducts() {
        // A cache hit goes through onFeatureProductsLoaded so the same placeholder rules apply.
        if (isSelectedFeatureLoaded().not()) {
            loadFeatureProducts()
        } else {
            onFeatureProductsLoaded(getSelectedProducts())
        }
    }
}
