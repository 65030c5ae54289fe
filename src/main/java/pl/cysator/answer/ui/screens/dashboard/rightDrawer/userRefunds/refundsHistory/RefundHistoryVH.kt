/*
 * Binds one PurchaseReturn to a row of the refunds history list. It shows the return number, the
 * creation date formatted through DateFormatter, and the raw status string.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.addCopyToClipboardAction
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.databinding.ItemHistoryRefundBinding

class RefundHistoryVH(val viewBinding: ItemHistoryRefundBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setupWithPurchaseReturn(purchaseReturn: PurchaseReturn) {
        with(viewBinding) {
            refundNumberTv.apply {
                text = purchaseReturn.purchaseReturnNumber
                // This is set up again on every bind with the number of the return the recycled
                // row now shows, so copying gives that number.
                addCopyToClipboardAction(
                    purchaseReturn.purchaseReturnNumber,
                    R.string.copy_text_general_message
                )
            }
            refundDateTv.text = DateFormatter.formatDate(purchaseReturn.createdAt)
            refundStatusTv.text = purchaseReturn.status
        }
    }
}
