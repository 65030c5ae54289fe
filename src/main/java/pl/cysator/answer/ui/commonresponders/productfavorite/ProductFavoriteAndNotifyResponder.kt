/*
 * Holds one anonymous responder per feature, and these turn the features' callbacks into alerts or
 * error views on the MvpView. It also opens a size popup when the favourite feature asks for one.
 * The owner has to pair registerToFeatures with unregisterFromFeatures. At most one popup is kept
 * in variantSelectionDialog, and the notify responder reaches into it to mark a size as registered
 * while it is open.
 */
package pl.cysator.answer.ui.commonresponders.productfavorite

import android.content.Context
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant.ProductVariantSelectionItem
import pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant.ProductVariantSelectionPopupDialog
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationResponder
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationResponder
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity

/**
 * What a product list shows for the favourite and availability notification features: the
 * results as alerts on the view, and the size choice when a product with several sizes is added to
 * the favourites. Registered with the features between registerToFeatures and
 * unregisterFromFeatures.
 */
class ProductFavoriteAndNotifyResponder(
    private val mvpView: MvpView,
    private val context: Context,
    private val messagesProvider: AnswearMessagesProvider,
    private val answearUrlProvider: AnswearUrlProvider,
    private val favoriteProductsFeature: FavoriteProductsPresentationFeature,
    private val productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature,
    private val analyticsExecutor: AnalyticsExecutor
) {

    /**
     * The popup on screen, or null. It is kept so that a new request can close the old popup and a
     * registration can be marked in it.
     */
    private var variantSelectionDialog: ProductVariantSelectionPopupDialog? = null

    private val favoriteProductsResponder = object : FavoriteProductsPresentationResponder() {
        // ids is not read: the same message is shown however many sizes were added.
        override fun onProductVariantsAddToFavoriteSuccess(ids: List<Int>) {
            mvpView.showAlertView(messagesProvider.getActionMessage("ADDED_TO_SAFE_MESSAGE"), true)
        }

        override fun onProductVariantsAddToFavoriteError(error: Throwable) {
            mvpView.showError(error)
        }

        override fun onProductVariantsRemoveFromFavoriteSuccess(ids: List<Int>) {
            mvpView.showAlertView(messagesProvider.getActionMessage("REMOVED_FROM_SAFE_MESSAGE"), true)
        }

        override fun onProductVariantsRemoveFromFavoriteError(error: Throwable) {
            mvpView.showError(error)
        }

        // The two flags go straight into the popup as its hint and size chart info.
        override fun onVariantSelectionRequired(product: DetailedProduct, showNotifyHint: Boolean, showSizeTableInfo: Boolean) {
            showVariantSelection(product, showNotifyHint, showSizeTableInfo)
        }
    }

    private val productNotifyResponder = object : ProductAvailabilityNotifyPresentationResponder() {
        override fun onProductVariantNotificationRegistered(variantId: Int, productVariationIds: List<Int>) {
            // With no popup open the safe call does nothing and only the alert is shown;
            // productVariationIds is not read here.
            variantSelectionDialog?.variantSelectionView?.setNotificationRegisteredForVariant(variantId)
            mvpView.showAlertView(messagesProvider.getActionMessage("PRODUCTAVAILABILITY_SUBMIT_MESSAGE"), true)
        }

        override fun onProductVariantNotificationError(error: Throwable) {
            mvpView.showError(error)
        }
    }

    /**
     * The same two responder instances are always passed, so unregisterFromFeatures removes
     * exactly them.
     */
    fun registerToFeatures() {
        favoriteProductsFeature.registerResponder(favoriteProductsResponder)
        productAvailabilityNotifyFeature.registerResponder(productNotifyResponder)
    }

    fun unregisterFromFeatures() {
        favoriteProductsFeature.unregisterResponder(favoriteProductsResponder)
        productAvailabilityNotifyFeature.unregisterResponder(productNotifyResponder)
        // The popup is closed and dropped, so no click on it reaches the features after
        // unregistering.
        variantSelectionDialog?.dismiss()
        variantSelectionDialog = null
    }

    /**
     * The accepted sizes are added to the favourites; a sold-out size can be registered for the
     * availability notification from the same popup.
     */
    private fun showVariantSelection(product: DetailedProduct, showNotifyHint: Boolean, showSizeTableInfo: Boolean) {
        val baseProduct = product.baseProduct
        // Each size variant becomes an item with its variation id, name and availability, in the
        // order of sizeVariants.
        val items = baseProduct.sizeVariants.map {
            ProductVariantSelectionItem(it.variationId, it.name, it.availabilityType)
        }
        // A popup left open by an earlier request is closed first, so only one shows at a time.
        variantSelectionDialog?.dismiss()
        // The already registered sizes are read from the notify feature when the popup opens.
        // Accepted ids are converted with toInt and added, and then the popup closes. A
        // notification click leaves it open until the notify responder marks the size. The size
        // chart opens in a web view for the base product's id.
        val dialog = ProductVariantSelectionPopupDialog.createAddToFavoriteDialog(
            context = context,
            items = items,
            notificationRegisteredVariantIds = productAvailabilityNotifyFeature.registeredProductVariants,
            availabilityNotificationHintVisible = showNotifyHint,
            fullScreen = false,
            showExtraSizeChartInfo = showSizeTableInfo,
            sizeTableType = baseProduct.productSizeTableType,
            acceptClickListener = { selectedIds ->
                favoriteProductsFeature.addProductVariantsToFavorite(selectedIds.map { it.toInt() })
                variantSelectionDialog?.dismiss()
            },
            availabilityNotificationClickListener = { variantId ->
                productAvailabilityNotifyFeature.registerForProductAvailability(variantId)
            },
            sizeChartClickListener = {
                context.startActivity(
                    AnswearWebviewActivity.getStartingIntent(context, answearUrlProvider.createProductSizeChartUrl(baseProduct.id))
                )
            }
        )
        // Stored before show, so a callback that arrives while the popup is shown finds it.
        variantSelectionDialog = dialog
        dialog.show()
    }
}
