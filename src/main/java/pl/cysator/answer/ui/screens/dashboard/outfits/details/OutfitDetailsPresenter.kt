/*
 * Loads one outfit's details through the core executor, keeps them, and shows them on the attached
 * view. It also mirrors the checkout clipboard's item ids onto the view as favorite products. Each
 * attach either shows the kept details or starts a request, then subscribes to the clipboard ids;
 * detach disposes that subscription. A successful load stores and shows the details, then
 * reapplies the last clipboard ids so they match the products just shown. Product clicks and the
 * drawer becoming visible send analytics tagged with the outfit page list type.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsListType
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor

class OutfitDetailsPresenter(
    private var outfitId: Int,
    private val coreExecutor: CoreExecutor,
    private val checkoutExecutor: CheckoutExecutor,
    private val analyticsExecutor: AnalyticsExecutor
) : MvpPresenterImp<OutfitDetailsMvp.OutfitDetailsView>(), OutfitDetailsMvp.OutfitDetailsPresenter {

    /**
     * Replaced on every attach and disposed on detach, so at most one clipboard subscription is
     * live while a view is attached.
     */
    private var clipboardDisposable: Disposable? = null
    private var outfitDetails: OutfitDetails? = null

    /**
     * Starts empty and holds the latest emission even while detached, so it can be reapplied when
     * details arrive.
     */
    private var clipboardItemIds = listOf<Int>()

    //region RX SUBSCRIPTIONS

    private fun subscribeToClipboard() {
        // The error consumer is empty, so a failing clipboard stream shows nothing on the view.
        clipboardDisposable = execute(
            checkoutExecutor.clipboardItemIdsObservable,
            Consumer { onClipboardChanged(it) },
            Consumer { }
        )
    }

    private fun onClipboardChanged(clipboardItemIds: List<Int>) {
        this.clipboardItemIds = clipboardItemIds
        // The ids are stored even without a view, and the view receives them only while it is
        // attached.
        if (isViewAttached) {
            view.updateFavoriteProducts(this.clipboardItemIds)
        }
    }

    private fun onOutfitDetailsRequestSuccess(outfitDetails: OutfitDetails) {
        this.outfitDetails = outfitDetails
        showOutfitDetails(outfitDetails)
        // Reapplying the stored ids after showing the details lets favorite markers cover the
        // products that were just loaded.
        onClipboardChanged(clipboardItemIds)
    }

    /**
     * A failure leaves any earlier details in place, so a later attach shows them again instead of
     * retrying.
     */
    private fun onOutfitDetailsRequestError(throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            view.showOutfitNotAvailableDialog()
        }
    }
    //endregion

    //region PRIVATE FUNCTIONS

    private fun requestOutfitDetails(outfitId: Int) {
        showLoadingDialog()
        coreExecutor.getOutfitDetails(outfitId)
            .let { execute(it, { output -> onOutfitDetailsRequestSuccess(output) }, { error -> onOutfitDetailsRequestError(error) }) }
    }

    private fun trackProductSelected(product: Product?) {
        product ?: return
        analyticsExecutor.sendProductSelectedEvent(
            FirebaseAnalyticsListType.OUTFIT_PAGE.typeName,
            product,
            null
        )
    }

    private fun trackProductsListViewed(outfitDetails: OutfitDetails) {
        val screenName = FirebaseAnalyticsListType.OUTFIT_PAGE.typeName
        val listName = FirebaseAnalyticsListType.OUTFIT_PAGE.typeName

        // Keys are zero-based list positions, for example products [A, B, C] become {0=A, 1=B,
        // 2=C}.
        val productsPositionsMap = outfitDetails.products.mapIndexed { index, product -> index to product }.toMap()

        analyticsExecutor.sendProductsNewListViewedEvent(
            screenName,
            listName,
            productsPositionsMap,
            null,
            null
        )

        analyticsExecutor.sendProductsListNotPaginatedViewedEvent(
            FirebaseAnalyticsListType.OUTFIT_PAGE.typeName
        )
    }

    //endregion

    //region VIEW LOGIC

    private fun showOutfitDetails(outfitDetails: OutfitDetails) {
        if (isViewAttached) {
            view.hideLoading()
            view.showOutfitDetails(outfitDetails)
        }
    }

    //endregion

    //region PRESENTER LIFECYCLE


    override fun onViewAttached() {
        super.onViewAttached()
        // showOutfitDetails returns Unit, which is not null, so the elvis branch runs only when no
        // details are stored yet.
        outfitDetails
            ?.let { showOutfitDetails(it) }
            ?: requestOutfitDetails(outfitId)

        subscribeToClipboard()
    }

    override fun onViewDetached() {
        // Disposing before the base detach stops clipboard emissions for a view that is going
        // away.
        if (clipboardDisposable?.isDisposed == false) clipboardDisposable?.dispose()
        super.onViewDetached()
    }

    //endregion

    //region PRESENTER CALLBACKS

    override fun onProductClick(productId: Int) {
        if (isViewAttached) {
            // If the details are not loaded yet, the product list passed on is only the clicked
            // id.
            view.showProductDetailsView(
                productId = productId,
                productIds = outfitDetails
                    ?.products
                    ?.map { it.id }
                    ?: listOf(productId)
            )
        }

        // The product is null when the details are missing or the id is not among them, and
        // trackProductSelected then sends nothing.
        val product = outfitDetails
            ?.products
            ?.find { it.id == productId }

        trackProductSelected(product)
    }

    override fun onProductsDrawerVisible() {
        // Nothing is tracked until the details have loaded.
        outfitDetails?.let {
            trackProductsListViewed(it)
        }
    }

    override fun onSimilarOutfitClick(outfitId: Int) {
        // The stored details stay those of the previous outfit until the new request succeeds, and
        // a failed request keeps them.
        this.outfitId = outfitId
        requestOutfitDetails(outfitId)
    }

    //endregion
}
