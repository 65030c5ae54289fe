/*
 * The presenter takes a return id, loads that return's details once and keeps them, so a
 * re-attached view is filled from the cache without a new request. The load starts from whichever
 * of withRefundId and onViewAttached runs second. Product clicks open product details with the ids
 * of all the return's items. The form download goes through the permission request first, then
 * asks for the file by number and access key.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails

import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.common.permission.PermissionType
import pl.cysator.answer.common.permission.PermissionsHandler
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Details of one return: its products, pickup data and, when allowed, its return form.
 */
class RefundDetailsPresenterImp(
    private val userExecutor: UserExecutor,
    private val resourceProvider: ResourceProvider
) : MvpPresenterImp<RefundDetailsView>() {

    private var refundId: String? = null
    private var purchaseReturnDetails: PurchaseReturnDetails? = null
    /**
     * Set by setPermissionsHandler. Until then, download clicks are ignored.
     */
    private var permissionsHandler: PermissionsHandler? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Without an id nothing loads yet; withRefundId starts the load if the view is attached by
        // then.
        val id = refundId ?: return
        val details = purchaseReturnDetails
        if (details != null) {
            view.showPurchaseReturnDetails(details)
        } else {
            loadDetails(id)
        }
    }

    fun withRefundId(refundId: String) {
        this.refundId = refundId
        // Example: attach first, then the id arrives, and the load starts here; if the id comes
        // first, onViewAttached loads. Cached details suppress both.
        if (isViewAttached && purchaseReturnDetails == null) {
            loadDetails(refundId)
        }
    }

    fun setPermissionsHandler(permissionsHandler: PermissionsHandler) {
        this.permissionsHandler = permissionsHandler
    }

    fun onProductClick(product: PurchaseReturnProduct) {
        val details = purchaseReturnDetails ?: return
        // Passes the tapped id together with every item id of the return, in the order of
        // details.items.
        view.showProductDetails(product.id, details.items.map { it.id })
    }

    fun onDownloadFormClick() {
        val handler = permissionsHandler ?: return
        // downloadReturnForm runs as the first callback; the other callback is empty.
        handler.requestPermissions(arrayOf(PermissionType.FILES), ::downloadReturnForm, {})
    }

    private fun loadDetails(id: String) {
        view.showLoading()
        execute(userExecutor.getUserPurchaseReturnDetails(id), ::onDetailsLoaded, ::onError)
    }

    private fun onDetailsLoaded(details: PurchaseReturnDetails) {
        purchaseReturnDetails = details
        if (isViewAttached) {
            view.hideLoading()
            view.showPurchaseReturnDetails(details)
        }
    }

    private fun downloadReturnForm() {
        // The form can't be requested before the details load, because the number and access key
        // come from them.
        val details = purchaseReturnDetails ?: return
        view.showLoading()
        execute(
            userExecutor.downloadReturnFormFile(details.purchaseReturnNumber, details.accessKey),
            ::onReturnFormDownloaded,
            ::onError
        )
    }

    private fun onReturnFormDownloaded(path: String) {
        if (isViewAttached) {
            view.hideLoading()
            view.openReturnForm(path)
        }
    }
}
