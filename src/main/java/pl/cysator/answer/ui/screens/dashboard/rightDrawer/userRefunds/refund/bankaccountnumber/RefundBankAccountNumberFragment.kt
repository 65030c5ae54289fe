/*
 * The refund payment step of a return. Its presenter loads the return model and calls
 * showRefundPaymentDetails, which splits the selected products into those refunded without a bank
 * account and those needing one. Each group has its own details view, hidden when the group is
 * empty. The next button sends the typed number to the presenter, and a finished save is passed to
 * bankAccountSaveListener. Server errors about the number are routed by the error handler to the
 * number field of the on-delivery view.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.common.validationPattern.PatternsProvider
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentRefundAccountNumberBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.customviews.AnswearEditText

class RefundBankAccountNumberFragment : MvpFragment<FragmentRefundAccountNumberBinding>(), RefundBankAccountNumberView {

    /**
     * userExecutor is needed by the lazy presenter, and messagesProvider by the error handler.
     * Both are set in initInjections.
     */
    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var patternsProvider: PatternsProvider

    /**
     * Lazy so the presenter is built only after initInjections has set userExecutor.
     */
    private val presenter: RefundBankAccountNumberPresenterImp by lazy {
        RefundBankAccountNumberPresenterImp(userExecutor)
    }

    /**
     * No-op by default. The owner must replace it, or the next step does nothing.
     */
    var bankAccountSaveListener: () -> Unit = {}

    companion object {
        fun getInstance() = RefundBankAccountNumberFragment()
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentRefundAccountNumberBinding =
        FragmentRefundAccountNumberBinding.inflate(inflater, container, false)

    /**
     * The base class gets the same lazy instance that the click listener uses.
     */
    override fun createPresenter(): MvpPresenter<*> = presenter

    /**
     * A rejected bank account number from the server is shown on the number field.
     */
    override fun createErrorViewHandler(): ErrorViewHandler = FormErrorViewHandler(
        resources,
        this,
        messagesProvider,
        mapOf(InputFieldType.BANK_ACCOUNT_NUMBER to viewBinding.cashOnDeliveryRefundDetailsView.getBankAccountNumberFieldView())
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.nextBt.setOnClickListener {
            // The raw field text is passed on. Trimming and the empty check happen in the
            // presenter, which ignores the number when no product needs one.
            presenter.onSaveButtonClick(viewBinding.cashOnDeliveryRefundDetailsView.getBankAccountNumberValue())
        }
    }

    override fun showRefundPaymentDetails(model: PurchaseReturnModel) {
        viewBinding.refundSummaryValuesView.withRefundInfo(model)

        // needsBankAccount = false selects the products refunded without a bank account. An empty
        // list hides the whole online section.
        val onlineItems = model.getFilteredSelectedItems(needsBankAccount = false)
        with(viewBinding.onlineRefundDetailsView) {
            setVisible(onlineItems.isNotEmpty())
            setupWithPurchaseReturnProducts(onlineItems)
            setPurchaseNumbers(model.getOnlinePurchasesNumberDisplayFormat())
            setPartialRefundValueVisible(model.shouldDisplayPartialRefundValueFor(false))
        }

        // These products need a bank account, so this view also holds the number field, filled
        // from any number already saved in the model.
        val cashOnDeliveryItems = model.getFilteredSelectedItems(needsBankAccount = true)
        with(viewBinding.cashOnDeliveryRefundDetailsView) {
            setVisible(cashOnDeliveryItems.isNotEmpty())
            setupWithPurchaseReturnProducts(cashOnDeliveryItems)
            setPurchaseNumbers(model.getPaymentOnDeliveryPurchasesNumberDisplayFormat())
            setPartialRefundValueVisible(model.shouldDisplayPartialRefundValueFor(true))
            setBankAccountNumber(model.bankAccountNumber)
        }
    }

    /**
     * The cast requires the field view to be an AnswearEditText. Any other type throws
     * ClassCastException.
     */
    override fun setBankAccountNumberErrorState() {
        (viewBinding.cashOnDeliveryRefundDetailsView.getBankAccountNumberFieldView() as AnswearEditText).enableErrorState()
    }

    /**
     * Only forwards to the listener. RefundActivity's listener moves the flow to the next step.
     */
    override fun onSaveSuccess() {
        bankAccountSaveListener()
    }
}
