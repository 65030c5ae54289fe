/*
 * Shows the payment side of a refund: how the money will be returned, an optional bank account
 * field and the total value of the returned products. Each constructor inflates the layout into
 * this view and then injects the price mapper, so the bound views and the mapper are ready before
 * any public setter runs. setupWithPurchaseReturnProducts chooses between the bank-account wording
 * and the online wording, and sets the summed refund text. The first product's needsBankAccount
 * flag alone picks that wording for the whole list.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ViewMoneyRefundDetailsBinding

class MoneyRefundDetailsView : ConstraintLayout {

    private lateinit var viewBinding: ViewMoneyRefundDetailsBinding

    /**
     * Filled by injectDependencies in every constructor and read only by setPartialRefundValue.
     */
    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    constructor(context: Context) : super(context) {
        inflateView()
        injectDependencies()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        injectDependencies()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        injectDependencies()
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    private fun inflateView() {
        // Attaches to this view (third argument true), so the layout's root becomes a child of
        // this ConstraintLayout.
        viewBinding = ViewMoneyRefundDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setBankAccountVisibility(needsBankAccount: Boolean) {
        viewBinding.bankAccountNumberEt.setVisible(needsBankAccount, true)
    }

    private fun setPartialRefundValue(partialRefundValue: Double) {
        // The sum is narrowed to Float for the mapper, and only the mapper's formatted text is
        // displayed.
        val formattedPrice = priceMapper.mapToPrice(partialRefundValue.toFloat()).amountFormatted
        viewBinding.partialRefundValueTv.text = formattedPrice
    }

    private fun setRefundPaymentDescription(needsBankAccount: Boolean) {
        // True gives the account number description, and false gives the online payment
        // description. The same flag drives the title and the field visibility.
        val descriptionText = if (needsBankAccount) R.string.refunds_step_account_number_description else R.string.refund_payment_online_description
        viewBinding.refundDescriptionTv.text = resources.getString(descriptionText)
    }

    private fun setRefundPaymentTypeTitle(needsBankAccount: Boolean) {
        val paymentTypeString = if (needsBankAccount) R.string.refund_payment_cash_on_delivery_title else R.string.refund_payment_online_title
        viewBinding.refundTypeTitleTv.text = resources.getString(paymentTypeString)
    }

    fun getBankAccountNumberFieldView(): EditText {
        return viewBinding.bankAccountNumberEt
    }

    /**
     * Reads the field's current text, which is an empty string when nothing was typed.
     */
    fun getBankAccountNumberValue() = viewBinding.bankAccountNumberEt.text.toString()

    fun setBankAccountNumber(number: String?) {
        viewBinding.bankAccountNumberEt.setText(number)
    }

    fun setPartialRefundValueVisible(isVisible: Boolean) {
        viewBinding.partialRefundValueTv.setVisible(isVisible)
        viewBinding.partialRefundValueHeaderTv.setVisible(isVisible)
    }

    fun setPurchaseNumbers(purchaseNumbers: String) {
        viewBinding.refundPurchasesNumberTv.text = purchaseNumbers
    }

    fun setupWithPurchaseReturnProducts(items: List<PurchaseReturnProduct>) {
        // An empty list changes nothing, so the title, description, field visibility and value
        // keep their layout defaults or earlier values.
        if (items.isEmpty()) {
            return
        } else {
            // Only the first product's flag is checked, and the code assumes every item in the
            // list shares it.
            setBankAccountVisibility(items[0].needsBankAccount)
            setRefundPaymentTypeTitle(items[0].needsBankAccount)
            setRefundPaymentDescription(items[0].needsBankAccount)

            // Adds up every item's price amount starting from 0.0. For example, prices of 49.99
            // and 20.0 give 69.99, which then goes to the price formatter.
            setPartialRefundValue(items.fold(0.0) { acc, returnProduct ->
                acc + returnProduct.price.amount
            })
        }
    }
}
