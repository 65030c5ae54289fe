/*
 * The saved return result is held and shown on any attached view, whether it arrives before or
 * after attachment. To download the form, the presenter first asks the permissions handler for
 * file access. Once access is granted, it requests the file by the return number and access key
 * and passes the local path to the view.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary

import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.common.permission.PermissionType
import pl.cysator.answer.common.permission.PermissionsHandler
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Shows a saved return and downloads its return form.
 */
class RefundSummaryPresenterImp(
    private val userExecutor: UserExecutor,
    private val fileDownloader: AnswearFileDownloader,
    private val resourceProvider: ResourceProvider
) : MvpPresenterImp<RefundSummaryView>() {

    /**
     * Set from outside. While it is null, download clicks do nothing.
     */
    var permissionsHandler: PermissionsHandler? = null

    private var purchaseReturnResult: PurchaseReturnResult? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Covers a result that was given before a view was attached.
        purchaseReturnResult?.let { view.displayPurchaseReturnInfo(it) }
    }

    fun withPurchaseReturnResult(result: PurchaseReturnResult) {
        purchaseReturnResult = result
        if (isViewAttached) {
            view.displayPurchaseReturnInfo(result)
        }
    }

    fun onDownloadRefundFormClick() {
        val handler = permissionsHandler ?: return
        // downloadReturnForm is passed as the first callback; the other callback is empty, so that
        // path does nothing here.
        handler.requestPermissions(arrayOf(PermissionType.FILES), ::downloadReturnForm, {})
    }

    private fun downloadReturnForm() {
        // Without a result there is no number or key to request the form with.
        val result = purchaseReturnResult ?: return
        view.showLoading()
        execute(
            userExecutor.downloadReturnFormFile(result.purchaseReturnNumber, result.accessKey),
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
