/*
 * Shows a checkout cost breakdown as a set of labelled rows. Every constructor inflates the layout
 * through inflateView. setupWithPurchaseCostDetails then fills each row from one
 * PurchaseCostDetails and hides the optional rows through private helpers. One discountValue feeds
 * both the club-discount row and the discount-code row, and usedAnswearClubPoints picks which of
 * them is shown. setSummaryValueHeader only replaces the summary header text and can be called on
 * its own.
 */
package pl.cysator.answer.ui.customviews.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.databinding.ViewPurchaseCostBinding

class PurchaseCostView : ConstraintLayout {
    /**
     * Assigned by inflateView in each constructor, so it is ready before any public method runs.
     */
    private lateinit var viewBinding: ViewPurchaseCostBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // Passing this as the parent makes the inflated views children of this ConstraintLayout.
        viewBinding = ViewPurchaseCostBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    fun setSummaryValueHeader(title: String) {
        viewBinding.summaryAmountHeaderTv.text = title
    }

    fun setupWithPurchaseCostDetails(purchaseCostDetails: PurchaseCostDetails) {
        viewBinding.productsValueTv.text = purchaseCostDetails.productsCost.amountFormatted
        setSendAsGift(purchaseCostDetails.sendAsGiftValue)
        setGiftCard(purchaseCostDetails.giftCardAmount)
        // Both calls get the same discountValue. With amount 10 and usedAnswearClubPoints true,
        // only the club row shows; with false, only the code row shows. With amount 0 and no
        // points used, neither row shows.
        setAnswearClubDiscount(
            purchaseCostDetails.discountValue,
            purchaseCostDetails.usedAnswearClubPoints
        )
        setDiscountCode(
            purchaseCostDetails.discountValue,
            purchaseCostDetails.discountValue.amount > 0 && purchaseCostDetails.usedAnswearClubPoints.not()
        )
        viewBinding.deliveryCostValueTv.text = purchaseCostDetails.deliveryCost.amountFormatted
        // The row is shown only when a payment cost exists; otherwise the text is set to null on a
        // hidden row.
        setPaymentCost(
            purchaseCostDetails.paymentMethodCost?.amountFormatted,
            purchaseCostDetails.paymentMethodCost != null
        )
        setSummaryAmountToPay(
            purchaseCostDetails.summaryCost.amountFormatted,
            purchaseCostDetails.summaryCost.amountAdditionalCurrencyFormatted
        )
    }

    private fun setSendAsGift(sendAsGiftValue: Price?) {
        // The row is hidden for a null value or for an amount of 0 or less, but the text is still
        // written.
        viewBinding.sendAsGiftGroup.setVisible(
            sendAsGiftValue != null && sendAsGiftValue.amount > 0,
            andSetVisibilityToViews = true
        )
        viewBinding.sendAsGiftValueTv.text = sendAsGiftValue?.amountFormatted
    }

    private fun setGiftCard(giftCardPrice: Price) {
        viewBinding.giftCardGroup.setVisible(
            giftCardPrice.amount > 0,
            andSetVisibilityToViews = true
        )
        // The minus sign marks the gift card as a deduction. The text is set even when the row is
        // hidden.
        viewBinding.giftCardValueTv.text = "-${giftCardPrice.amountFormatted}"
    }

    private fun setAnswearClubDiscount(
        answearClubAvailablePoints: Price,
        answearClubPointsUsed: Boolean
    ) {
        // Visibility depends only on the flag, not on the amount, so a zero amount still shows as
        // "-" plus the formatted zero.
        viewBinding.answearClubDiscountGroup.setVisible(
            answearClubPointsUsed,
            andSetVisibilityToViews = true
        )
        viewBinding.answearClubDiscountValueTv.text = "-${answearClubAvailablePoints.amountFormatted}"
    }

    private fun setDiscountCode(
        discountCodeValue: Price,
        isDiscountCodeUsed: Boolean
    ) {
        viewBinding.discountCodeGroup.setVisible(
            isDiscountCodeUsed,
            andSetVisibilityToViews = true
        )
        viewBinding.discountCodeValueTv.text = "-${discountCodeValue.amountFormatted}"
    }

    private fun setPaymentCost(paymentMethodCostFormatted: String?, isPaymentMethodPaid: Boolean) {
        viewBinding.paymentCostGroup.setVisible(
            isPaymentMethodPaid,
            andSetVisibilityToViews = true
        )
        viewBinding.paymentCostValueTv.text = paymentMethodCostFormatted
    }

    private fun setSummaryAmountToPay(
        amountToPayFormatted: String,
        amountToPayAdditionalCurrencyFormatted: String?
    ) {
        viewBinding.summaryAmountToPayValueTv.text = amountToPayFormatted
        viewBinding.summaryAmountToPayAdditionalCurrencyTv.text =
            amountToPayAdditionalCurrencyFormatted
        // The second-currency line is hidden with gone = true whenever no formatted amount in that
        // currency is given.
        viewBinding.summaryAmountToPayAdditionalCurrencyTv.setVisible(
            amountToPayAdditionalCurrencyFormatted != null,
            gone = true
        )
    }
}
