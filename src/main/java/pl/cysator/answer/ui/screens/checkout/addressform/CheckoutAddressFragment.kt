/*
 * Shows the checkout delivery address form with an optional invoice section, and passes user
 * actions to the presenter and its results back to the screen. The presenter fills the form
 * through showInitialData, setupAddressForm and fillWithInvoiceData. The next button sends the
 * delivery address model and the invoice data to onSaveButtonClick, and onSaveSuccess then calls
 * addressSaveListener. VAT number edits are debounced and sent to the presenter. The host must set
 * checkoutErrorListener before the view is created, because it is read only in onViewCreated.
 */
package pl.cysator.answer.ui.screens.checkout.addressform

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkout_address_form.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.common.inputmask.InputMaskUtils
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.screens.checkout.CheckoutStep

class CheckoutAddressFragment : MvpFragment<CheckoutAddressView>(), CheckoutAddressView {

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Lazy, so it is built on first access. By then initInjections must have set the three
     * injected fields, or they throw as uninitialized lateinit properties.
     */
    private val presenter: CheckoutAddressPresenterImp by lazy {
        CheckoutAddressPresenterImp(checkoutExecutor, messagesProvider, marketManager)
    }

    /**
     * Defaults to a no-op, so a save succeeds silently when no host listener is assigned.
     */
    var addressSaveListener: () -> Unit = {}
    var checkoutErrorListener: ((CheckoutStep) -> Unit)? = null

    private var inputDisposable: Disposable? = null

    override fun getLayout() = R.layout.fragment_checkout_address_form

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // The checkout error handler is added only if the listener was set before this point.
        // Setting it later has no effect on error handling.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
    }

    private fun initViews() {
        invoiceAddressView.setupWithInvoiceSettings(false, false, false)
        invoiceAddressView.showOnlyInvoiceFields()
    }

    private fun initListeners() {
        invoiceDataChb.setOnCheckedChangeListener { _, isChecked -> handleViewState(isChecked) }
        invoiceDataChb.enableTextClickListener()
        invoiceInfoIv.setOnClickListener { presenter.onInvoiceInfoClick() }

        nextBt.setOnClickListener {
            val addressModel = deliveryAddressView.addressModelNew
            presenter.onSaveButtonClick(
                deliveryAddress = addressModel,
                invoiceData = getInvoiceData()
            )
        }

        // RxBinding's textChanges emits the current text on subscribe and on every edit. Debounce
        // passes an event only after 2500 ms without another change, and it emits on a background
        // scheduler, so observeOn is needed before the view is read. The subscriber rereads the
        // field instead of using the emitted value.
        inputDisposable = RxTextView.textChanges(vatNumberAet)
            .debounce(2_500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onVatNumberProvided(vatNumberAet.text.toString())
            }
    }

    override fun onSaveSuccess() {
        addressSaveListener.invoke()
    }

    override fun onDestroyView() {
        // Disposing here stops a pending debounced event from touching vatNumberAet after the
        // views are gone.
        inputDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroyView()
    }

    /**
     * The loader and the form container always have opposite visibility.
     */
    override fun setLoaderVisible(isVisible: Boolean) {
        loadingPb.setVisible(isVisible, true)
        dataContainer.setVisible(!isVisible, true)
    }

    override fun showInfoDialog(header: String, message: String, actionTitle: String) {
        DialogUtils.createInformationDialog(context, header, message, actionTitle).show()
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun createErrorViewHandler(): ErrorViewHandler {
        return FormErrorViewHandler(resources, this, getErrorFields())
    }

    override fun showInitialData(addressModel: CheckoutAddressModel) {
        with(addressModel.currentInput) {
            // One post code mask, chosen from the current market and the abroad delivery flag, is
            // shared by both the invoice and delivery address views.
            val maskData = InputMaskUtils.getPostCodeMask(marketManager.currentMarket, isAbroadDeliverySupported)

            invoiceAddressView.setPostCodeMask(maskData, InputMaskUtils.getCustomMaskNotations())
            deliveryAddressView.setPostCodeMask(
                maskData,
                InputMaskUtils.getCustomMaskNotations(),
                !isAbroadDeliverySupported
            )
            deliveryAddressView.setupWithAddressModelNew(this)

            // When delivery area info is present, city and post code are locked and filled from
            // it.
            if (addressModel.deliveryAreaInfo != null) {
                deliveryAddressView.disableEditCityAndPostCode()
                deliveryAddressView.setupWithAddressAreaInfo(addressModel.deliveryAreaInfo)
            }
        }

        // The invoice checkbox, info icon and invoice fields are shown only when the countries
        // list is null or empty. Otherwise all three are hidden.
        if (addressModel.currentInput.countriesList.isNullOrEmpty()) {
            invoiceAddressView.setupWithInvoiceData(addressModel.userInvoiceData)

            vatNumberAet.setText(addressModel.userInvoiceData?.vatNumber)
            companyNameAet.setText(addressModel.userInvoiceData?.company)
            invoiceDataChb.setVisible(true, true)
            invoiceInfoIv.setVisible(true, true)
            // Setting isChecked triggers the listener from initListeners, which has already run,
            // only when the state actually changes. That listener then shows or hides
            // invoiceGroup.
            invoiceDataChb.isChecked = addressModel.isInvoiceChecked
        } else {
            invoiceDataChb.setVisible(false, true)
            invoiceInfoIv.setVisible(false, true)
            invoiceGroup.setVisible(false, true)
        }
    }

    override fun setupAddressForm(sendAsGiftSelected: Boolean) {
        // When false, the email and phone helper texts are left as they are.
        if (sendAsGiftSelected) {
            deliveryAddressView.setEmailHelperText(getString(R.string.address_form_send_as_gift_email_helper_label))
            deliveryAddressView.setPhoneNumberHelperText(getString(R.string.address_form_send_as_gift_phone_helper_label))
        }
    }

    override fun fillWithInvoiceData(userInvoiceData: UserInvoiceData) {
        vatNumberAet.setText(userInvoiceData.vatNumber)
        companyNameAet.setText(userInvoiceData.company)
        invoiceAddressView.setupWithInvoiceData(userInvoiceData)
    }

    /**
     * Merges the delivery and invoice field views into one map keyed by field type, so
     * FormErrorViewHandler can place errors returned for a field on the matching view. Entries
     * added later replace earlier ones that share a key.
     */
    private fun getErrorFields(): MutableMap<InputFieldType, View> {
        val inputFieldsMap = deliveryAddressView.inputFieldsMap
        val invoiceInputFieldsMap = invoiceAddressView.invoiceInputFieldsMap

        inputFieldsMap.putAll(invoiceInputFieldsMap)
        inputFieldsMap[InputFieldType.INVOICE_VAT_NUMBER] = vatNumberAet
        inputFieldsMap[InputFieldType.INVOICE_COMPANY] = companyNameAet

        return inputFieldsMap
    }

    private fun handleViewState(checked: Boolean) {
        invoiceGroup.setVisible(checked, true)
    }

    /**
     * Returns null when the invoice checkbox is unchecked. Otherwise every text field is read as a
     * string, so an empty field gives an empty string rather than null. City and region come from
     * the invoice view's own properties.
     */
    private fun getInvoiceData(): UserInvoiceData? {
        var companyName: String
        var vatNumber: String
        var street: String? = null
        var cityName: String? = null
        var apartmentNumber: String? = null
        var houseNumber: String? = null
        var postCodeNumber: String? = null
        var regionName: String?
        if (invoiceDataChb.isChecked) {
            companyName = companyNameAet.text.toString()
            vatNumber = vatNumberAet.text.toString()
            with(invoiceAddressView) {
                street = getText(findViewById<AnswearEditText>(R.id.edit_address_street))
                // Inside the with block, a bare cityName would refer to the local variable.
                // this.cityName reads invoiceAddressView's property instead.
                cityName = this.cityName
                houseNumber = getText(findViewById<AnswearEditText>(R.id.edit_address_home_number))
                apartmentNumber = getText(findViewById<AnswearEditText>(R.id.edit_address_apartment_number))
                postCodeNumber = getText(findViewById<AnswearEditText>(R.id.edit_address_post_code))
                regionName = this.regionName
            }
            return UserInvoiceData(
                company = companyName,
                vatNumber = vatNumber,
                street = street,
                city = cityName,
                houseNumber = houseNumber,
                apartmentNumber = apartmentNumber,
                postCode = postCodeNumber,
                region = regionName
            )
        } else {
            return null
        }
    }

    private fun getText(editText: EditText) = editText.text.toString()

    companion object {
        // Takes no arguments, so the caller assigns addressSaveListener and checkoutErrorListener
        // after creating the instance.
        fun getInstance(): CheckoutAddressFragment {
            return CheckoutAddressFragment()
        }
    }
}
