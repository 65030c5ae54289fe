/*
 * Shows the checkout step where the user picks a delivery address and sets invoice data, and
 * forwards every user action to a lazily built presenter that holds the logic. The presenter calls
 * back through the view methods to toggle the loader, fill the address list, enable the save
 * button and open the add, edit or invoice screens for a result. Those screens report back through
 * onActivityResult, which passes only RESULT_OK replies to the matching presenter callback, chosen
 * by request code. Injection must run before the presenter is first read, because its constructor
 * takes the injected executor and providers.
 */
package pl.cysator.answer.ui.screens.checkout.addresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkout_address_choice.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.screens.address.AddressFormConfig
import pl.cysator.answer.ui.screens.address.add.AddressAddActivity
import pl.cysator.answer.ui.screens.address.invoice.InvoiceAddressActivity
import pl.cysator.answer.ui.screens.address.update.user.UserAddressUpdateActivity
import pl.cysator.answer.ui.screens.checkout.CheckoutStep

class CheckoutAddressChoiceFragment : MvpFragment<CheckoutAddressChoiceView>(), CheckoutAddressChoiceView {

    companion object {
        fun getInstance() = CheckoutAddressChoiceFragment()

        /**
         * Each request code links a started activity to its branch in onActivityResult, so the
         * three values must stay distinct.
         */
        private const val ADD_ADDRESS_REQUEST_CODE = 9345
        private const val EDIT_ADDRESS_REQUEST_CODE = 9346
        private const val EDIT_INVOICE = 9347
    }

    /**
     * Called by onSaveSuccess once the presenter reports that the choice is saved; the default
     * does nothing, so the host must assign it to move on.
     */
    var addressChoiceSaveListener: () -> Unit = {}

    /**
     * Read only in onViewCreated, so it must be set before the view is created for checkout errors
     * to get a handler.
     */
    var checkoutErrorListener: ((CheckoutStep) -> Unit)? = null

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Built on first access, which must come after initInjections has filled the lateinit fields
     * its constructor reads; createPresenter and every listener share this one instance.
     */
    private val presenter: CheckoutAddressChoicePresenterImp by lazy {
        CheckoutAddressChoicePresenterImp(checkoutExecutor, messagesProvider, marketManager)
    }

    override fun getLayout() = R.layout.fragment_checkout_address_choice

    override fun createPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun initInjections() {
        AnswearApp.get(context)
                .getAnswearComponent()
                .inject(this)
    }

    /**
     * Cancelled results are ignored, and a RESULT_OK reply with an unknown request code matches no
     * branch and does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_ADDRESS_REQUEST_CODE -> presenter.onNewAddressAdded()
                EDIT_ADDRESS_REQUEST_CODE -> presenter.onAddressEdited()
                EDIT_INVOICE -> presenter.onInvoiceEdited()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.CHECKOUT, javaClass.name)
    }

    override fun onSaveSuccess() {
        addressChoiceSaveListener.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The error handler is attached only when a listener was set; with a null listener no
        // CheckoutErrorViewHandler is added.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
        analyticsExecutor.sendCheckoutAddressStepEvent()
    }

    private fun initViews() {
        addressSelectionView.setAddAddressClickListener(presenter::onAddAddressClick)
        addressSelectionView.setAddressSelectionListener { presenter.onAddressSelectionChanged(it) }
        addressSelectionView.setAddressEditListener { presenter.onEditAddressClick(it) }
        invoiceDataInfoView.invoiceEditListener = { presenter.onEditInvoiceClick() }
        invoiceDataInfoView.invoiceCheckedChangeListener = { presenter.onInvoiceCheckedChange(it) }
        invoiceDataInfoView.setInvoiceInfoClickListener { presenter.onInvoiceInfoClick() }
        nextBt.setOnClickListener { presenter.onSaveButtonClick() }
    }

    /**
     * The loader and the address list are always shown as opposites, so the list is hidden while
     * loading.
     */
    override fun setLoaderVisible(visible: Boolean) {
        loadingPb.setVisible(visible, true)
        addressSelectionView.setVisible(!visible, true)
    }

    /**
     * A null model gives an empty list and no selection, through the safe calls and orEmpty.
     */
    override fun showAddresses(addressModel: CheckoutAddressModel?) {
        addressSelectionView.setupWithAddressList(
            addressModel?.userAddresses.orEmpty(),
            addressModel?.selectedUserAddress
        )
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        nextBt.isEnabled = enabled
    }

    override fun showAddNewAddressView(sendAsGiftSelected: Boolean) {
        // Skips the launch when the fragment has no context, so requireContext inside cannot
        // throw.
        context?.let {
            startActivityForResult(
                    AddressAddActivity.getStartingIntent(requireContext(), createAddressFormConfig(sendAsGiftSelected)),
                    ADD_ADDRESS_REQUEST_CODE)
        }
    }

    override fun showEditAddressView(address: UserAddress, sendAsGiftSelected: Boolean) {
        context?.let {
            startActivityForResult(
                    UserAddressUpdateActivity.getStartingIntent(it, address, createAddressFormConfig(sendAsGiftSelected)),
                    EDIT_ADDRESS_REQUEST_CODE)
        }
    }

    override fun showEnableInvoice(invoiceData: UserInvoiceData?, isInvoiceChecked: Boolean) {
        // Makes the invoice section visible; nothing in this class hides it again.
        invoiceDataInfoView.setVisible(true)
        invoiceDataInfoView.withInvoiceData(invoiceData, isInvoiceChecked)
    }

    /**
     * When the gift service is chosen, both helper labels come from string resources; otherwise
     * both are null.
     */
    private fun createAddressFormConfig(sendAsGiftServiceAdded: Boolean) =
        AddressFormConfig(emailHelperLabel = if (sendAsGiftServiceAdded) getString(R.string.address_form_send_as_gift_email_helper_label) else null,
            phoneHelperLabel = if (sendAsGiftServiceAdded) getString(R.string.address_form_send_as_gift_phone_helper_label) else null)

    override fun showInfoDialog(header: String, message: String, actionTitle: String) {
        DialogUtils.createInformationDialog(context, header, message, actionTitle).show()
    }

    override fun showInvoiceView(invoiceData: UserInvoiceData?) {
        context?.let {
            startActivityForResult(
                    InvoiceAddressActivity.getStartingIntent(it, invoiceData),
                    EDIT_INVOICE)
        }
    }
}
