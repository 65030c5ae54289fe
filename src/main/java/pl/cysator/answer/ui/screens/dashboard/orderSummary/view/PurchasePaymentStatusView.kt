/*
 * Shows a payment status. PENDING shows the loading group; any other status shows a description
 * and an icon, both tinted in the status colour. The repay button is visible only for FAILED. Its
 * click is bound once, in the constructor, and calls whatever listener is stored when the click
 * happens, so the listener can be set, replaced or cleared at any time.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus
import pl.cysator.answer.databinding.ViewPurchasePaymentStatusBinding

class PurchasePaymentStatusView : ConstraintLayout {

    private lateinit var viewBinding: ViewPurchasePaymentStatusBinding
    /**
     * While this is null, repay clicks do nothing.
     */
    private var repayClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        bindRepayClick()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateView()
        bindRepayClick()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        inflateView()
        bindRepayClick()
    }

    /**
     * Only SUCCESS, FAILED and UNKNOWN have text. Any other status, PENDING for example, gives
     * null, which ends up as empty text.
     */
    private fun getStatusDescriptionRes(status: PurchasePaymentStatus) = when (status) {
        PurchasePaymentStatus.SUCCESS -> R.string.new_checkout_thank_you_page_order_status_success_description
        PurchasePaymentStatus.FAILED -> R.string.new_checkout_thank_you_page_order_status_failed_description
        PurchasePaymentStatus.UNKNOWN -> R.string.new_checkout_thank_you_page_order_status_unknown_description
        else -> null
    }

    /**
     * UNKNOWN uses the same green as SUCCESS. Every status not listed, PENDING among them, falls
     * back to black.
     */
    private fun getStatusColorRes(status: PurchasePaymentStatus) = when (status) {
        PurchasePaymentStatus.SUCCESS,
        PurchasePaymentStatus.UNKNOWN,
        -> R.color.green

        PurchasePaymentStatus.FAILED -> R.color.red
        else -> R.color.black
    }

    /**
     * A null result keeps the icon view hidden through the visibility check in
     * setupWithPurchasePaymentStatus.
     */
    private fun getStatusIconRes(status: PurchasePaymentStatus) = when (status) {
        PurchasePaymentStatus.SUCCESS,
        PurchasePaymentStatus.UNKNOWN,
        -> R.drawable.tick_icon_small_black

        PurchasePaymentStatus.FAILED -> R.drawable.ic_info_tooltip
        else -> null
    }

    private fun bindRepayClick() {
        viewBinding.repayBt.setOnClickListener(::onRepayClicked)
    }

    /**
     * The parameter is there only so the method reference fits View.OnClickListener.
     */
    private fun onRepayClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        repayClickListener?.invoke()
    }

    private fun inflateView() {
        viewBinding =
            ViewPurchasePaymentStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRepayClickListener(listener: (() -> Unit)?) {
        repayClickListener = listener
    }

    fun setupWithPurchasePaymentStatus(purchasePaymentStatus: PurchasePaymentStatus) {
        // For example, FAILED gives isLoading false, the tooltip icon and red, so the description,
        // icon and repay button all show. PENDING shows only the loading group, with empty text
        // and black as the colour.
        val isLoading = purchasePaymentStatus == PurchasePaymentStatus.PENDING
        val statusIcon = getStatusIconRes(purchasePaymentStatus)
        val statusColor = ContextCompat.getColor(context, getStatusColorRes(purchasePaymentStatus))

        viewBinding.loadingGroup.setVisible(isLoading, true)
        viewBinding.statusDescriptionTv.setVisible(!isLoading, true)
        viewBinding.statusDescriptionIconIv.setVisible(!isLoading && statusIcon != null, true)
        viewBinding.repayBt.setVisible(purchasePaymentStatus == PurchasePaymentStatus.FAILED, true)

        viewBinding.statusDescriptionTv.text = getStatusDescriptionRes(purchasePaymentStatus)?.let { context.getString(it) }.orEmpty()
        viewBinding.statusDescriptionTv.setTextColor(statusColor)
        // When the icon is null, the previous image stays in place, but the view is already
        // hidden.
        statusIcon?.let { viewBinding.statusDescriptionIconIv.setImageResource(it) }
        // The icon gets the same tint as the description text.
        viewBinding.statusDescriptionIconIv.setColorFilter(statusColor)
    }
}
