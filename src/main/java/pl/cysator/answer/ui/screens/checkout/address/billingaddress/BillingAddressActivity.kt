/*
 * Runs the checkout screen where the user picks a billing document type (invoice or sales
 * document) and fills a server-defined form, with all decisions left to BillingAddressPresenter.
 * onCreate sets up click and radio listeners, starts the VAT number flow, then hands the intent
 * extras to the presenter. The presenter answers through the view methods: showing fields,
 * checking a radio button, toggling visibility, showing errors, or closing. VAT number edits
 * travel through a callback channel and reach the presenter debounced, while the submit and
 * type-change events pass the current field inputs straight through.
 */
package pl.cysator.answer.ui.screens.checkout.address.billingaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ActivityBillingAddressBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.checkout.address.billingaddress.BillingAddressMvp.BillingAddressView
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

class BillingAddressActivity :
    MvpActivity<BillingAddressView>(),
    BillingAddressView {

    companion object {
        /**
         * Used when the type extra is missing, null or not a BillingAddressType.
         */
        private val DEFAULT_BILLING_ADDRESS_TYPE = BillingAddressType.INVOICE

        private const val SELECTED_BILLING_ADDRESS_TYPE_EXTRA = "selected_billing_address_type"
        private const val IS_INVOICE_TYPE_ENABLED_EXTRA = "is_invoice_enabled"
        private const val IS_SALES_DOCUMENT_TYPE_ENABLED_EXTRA = "is_sales_document_enabled"
        private const val ARE_DISCOUNTS_ON_INVOICE_DISABLED_EXTRA = "are_discounts_on_invoice_disabled"
        private const val MESSAGE_KEY = "message_key"
        private const val ARE_DISCOUNTS_ON_INVOICE_DISABLED_INFO_MESSAGE = "DISCOUNTS_ON_INVOICE_DISABLED_MESSAGE"

        /**
         * A null selectedBillingAddressType is still put as an extra, so readIntentExtras falls
         * back to INVOICE for it.
         */
        fun getStartingIntent(
            context: Context,
            selectedBillingAddressType: BillingAddressType?,
            isInvoiceEnabled: Boolean,
            isSalesDocumentEnabled: Boolean,
            areDiscountsOnInvoiceDisabled: Boolean
        ): Intent {
            return Intent(context, BillingAddressActivity::class.java).apply {
                putExtra(SELECTED_BILLING_ADDRESS_TYPE_EXTRA, selectedBillingAddressType)
                putExtra(IS_INVOICE_TYPE_ENABLED_EXTRA, isInvoiceEnabled)
                putExtra(IS_SALES_DOCUMENT_TYPE_ENABLED_EXTRA, isSalesDocumentEnabled)
                putExtra(ARE_DISCOUNTS_ON_INVOICE_DISABLED_EXTRA, areDiscountsOnInvoiceDisabled)
            }
        }
    }

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Lazy, so the lateinit executors are only read on first access; that access has to come after
     * initInjections or it throws UninitializedPropertyAccessException.
     */
    private val presenter by lazy { BillingAddressPresenter(checkoutExecutor, userExecutor) }

    private lateinit var viewBinding: ActivityBillingAddressBinding

    /**
     * Non-null only while the callbackFlow below is being collected, so VAT edits sent before
     * collection starts or after it ends are dropped by the safe call in showFormFields.
     */
    private var vatChannel: ProducerScope<String>? = null

    // VAT number edits are pushed into the channel and reach the presenter debounced
    private fun bindVatNumberFlow() {
        // awaitClose keeps the producer open until lifecycleScope is cancelled, then detaches the
        // text listener and clears the channel. With debounce(250), typing "PL12" quickly sends
        // only "PL12", once 250 ms pass with no new text.
        callbackFlow<String> {
            vatChannel = this
            awaitClose {
                viewBinding.formFieldContainerView.clearVatNumberTextChangeListener()
                vatChannel = null
            }
        }.debounce(250)
            .onEach { presenter.onVatNumberProvided(it) }
            .launchIn(lifecycleScope)
    }

    private fun readIntentExtras() {
        // The safe cast yields null for an absent or mistyped extra, which the elvis turns into
        // INVOICE; the boolean flags below default to false.
        val billingAddressType =
            intent.getSerializableExtra(SELECTED_BILLING_ADDRESS_TYPE_EXTRA) as? BillingAddressType
                ?: DEFAULT_BILLING_ADDRESS_TYPE
        val isInvoiceTypeEnabled = intent.getBooleanExtra(IS_INVOICE_TYPE_ENABLED_EXTRA, false)
        val isSalesDocumentTypeEnabled = intent.getBooleanExtra(IS_SALES_DOCUMENT_TYPE_ENABLED_EXTRA, false)
        val areDiscountsOnInvoiceDisabled = intent.getBooleanExtra(ARE_DISCOUNTS_ON_INVOICE_DISABLED_EXTRA, false)

        presenter.initWithBillingAddressType(
            billingAddressType,
            isInvoiceTypeEnabled,
            isSalesDocumentTypeEnabled,
            areDiscountsOnInvoiceDisabled
        )
    }

    private fun setupSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            // The presenter gets a snapshot of all field inputs taken at click time.
            presenter.onSaveFormClick(viewBinding.formFieldContainerView.getFieldInputs())
            viewBinding.formFieldContainerView.requestFocus()
        }
    }

    private fun setupBillingTypeListener() {
        // Only the two known radio ids are forwarded; any other id, such as the -1 RadioGroup
        // reports when the selection is cleared, is ignored. The current inputs go along so the
        // presenter can carry entered values over to the other type.
        viewBinding.billingAddressTypesGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.invoiceRb -> presenter.onBillingAddressTypeChanged(
                    BillingAddressType.INVOICE,
                    viewBinding.formFieldContainerView.getFieldInputs()
                )
                R.id.salesDocumentRb -> presenter.onBillingAddressTypeChanged(
                    BillingAddressType.SALES_DOCUMENT,
                    viewBinding.formFieldContainerView.getFieldInputs()
                )
            }
        }
    }

    private fun showDiscountsDisabledInfo() {
        // The text is set once at setup whatever the flags say; whether it shows depends only on
        // setAdditionalInvoiceInfoVisible.
        viewBinding.additionalInvoiceInfoView.info = messagesProvider.getActionMessage(ARE_DISCOUNTS_ON_INVOICE_DISABLED_INFO_MESSAGE)
    }

    private fun setupViews() {
        setupSubmitButton()
        setupBillingTypeListener()
        showDiscountsDisabledInfo()
    }

    override fun closeWithSuccessMessage(message: String) {
        // The message is added to this activity's own launching intent, which is then returned as
        // the RESULT_OK data.
        intent.putExtra(MESSAGE_KEY, message)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createPresenter(): MvpPresenter<BillingAddressView> = presenter

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.billing_address_title

    override fun inflateLayout(): View {
        viewBinding = ActivityBillingAddressBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners and the VAT flow are in place before the presenter is initialised, so anything
        // it triggers during init already reaches them; a check() from updateBillingAddressType
        // also fires the radio listener back into the presenter when the selection changes.
        setupViews()
        bindVatNumberFlow()
        readIntentExtras()
    }

    override fun onPause() {
        // The form container is paused before the activity's own pause handling runs.
        viewBinding.formFieldContainerView.onPauseView()
        super.onPause()
    }

    override fun setAdditionalInvoiceInfoVisible(visible: Boolean) {
        viewBinding.additionalInvoiceInfoView.setVisible(visible, true)
    }

    override fun setBillingAddressTypesGroupVisible(visible: Boolean) {
        viewBinding.billingAddressTypesGroup.setVisible(visible, true)
    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun showFormErrors(throwable: Throwable) {
        // The generic error is always shown; only a CommunicationDynamicFormException also marks
        // the individual form fields.
        showError(throwable)
        when (throwable) {
            is CommunicationDynamicFormException -> viewBinding.formFieldContainerView.showErrors(throwable)
        }
    }

    override fun showFormFields(fields: FormScheme) {
        viewBinding.formFieldContainerView.withFormFields(fields)
        // The VAT listener is attached again each time fields are shown. trySend does not suspend,
        // and its result is ignored.
        viewBinding.formFieldContainerView.setVatNumberTextChangedListener { vatChannel?.trySend(it) }
    }

    override fun updateBillingAddressType(billingAddressType: BillingAddressType) {
        // The when is exhaustive over BillingAddressType, so adding an enum value requires a
        // matching radio id here.
        val idToCheck = when (billingAddressType) {
            BillingAddressType.INVOICE -> R.id.invoiceRb
            BillingAddressType.SALES_DOCUMENT -> R.id.salesDocumentRb
        }
        viewBinding.billingAddressTypesGroup.check(idToCheck)
    }
}
