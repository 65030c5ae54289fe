/*
 * Runs the checkout address form: a delivery address section, an invoice section shown only while
 * a checkbox is ticked, and company and VAT number fields. Injected market settings configure both
 * address views after the view is created. User actions reach a lazily built presenter through the
 * next button, the invoice info icon and, once typing pauses, the VAT field. The presenter answers
 * through the view methods to fill in data, show dialogs, switch the loader and report a save,
 * which is passed on to addressSaveListener.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addressform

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
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.customviews.AnswearEditText

class CheckoutAddressFragment : MvpFragment<CheckoutAddressView>(), CheckoutAddressView {

    @Inject lateinit var marketManager: MarketManager
    @Inject lateinit var messagesProvider: AnswearMessagesProvider
    @Inject lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Invoked from onSaveSuccess; the default empty lambda means nothing happens if the host never
     * assigns one.
     */
    var addressSaveListener: () -> Unit = {}

    /**
     * Lazy so the lateinit injected fields are read on first use, not at construction, when they
     * are not yet assigned.
     */
    private val presenter by lazy { CheckoutAddressPresenterImp(checkoutExecutor, messagesProvider, marketManager) }

    /**
     * Kept so onDestroyView can dispose the VAT subscription and stop the debounced callback from
     * reading views that are gone.
     */
    private var inputDisposable: Disposable? = null

    override fun getLayout(): Int = R.layout.fragment_checkout_address_form

    override fun initInjections() {
        AnswearApp.get(context).getAnswearComponent().inject(this)
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    /**
     * The handler gets the field map from getErrorFields, so errors keyed by InputFieldType can be
     * matched to a delivery, invoice, VAT or company view.
     */
    override fun createErrorViewHandler(): ErrorViewHandler = FormErrorViewHandler(resources, this, getErrorFields())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun onDestroyView() {
        if (inputDisposable?.isDisposed == false) inputDisposable?.dispose()
        super.onDestroyView()
    }

    override fun fillWithInvoiceData(userInvoiceData: UserInvoiceData) {
        vatNumberAet.setText(userInvoiceData.vatNumber)
        companyNameAet.setText(userInvoiceData.company)
        invoiceAddressView.setupWithInvoiceData(userInvoiceData)
    }

    override fun showInfoDialog(header: String, message: String, actionTitle: String) {
        DialogUtils.createInformationDialog(context, header, message, actionTitle).show()
    }

    override fun showInitialData(addressModel: CheckoutAddressModel) {
        deliveryAddressView.setupWithAddressModelNew(addressModel.currentInput)
        invoiceAddressView.setupWithInvoiceData(addressModel.userInvoiceData)
        invoiceDataChb.isChecked = addressModel.isInvoiceChecked
        // With no invoice data the null-safe calls pass null to setText.
        vatNumberAet.setText(addressModel.userInvoiceData?.vatNumber)
        companyNameAet.setText(addressModel.userInvoiceData?.company)
    }

    override fun onSaveSuccess() {
        addressSaveListener()
    }

    override fun setLoaderVisible(isVisible: Boolean) {
        loadingPb.setVisible(isVisible, true)
        // The loader and the form are always shown in opposite states.
        dataContainer.setVisible(!isVisible, true)
    }

    private fun initViews() {
        deliveryAddressView.setupWithMarketSettings(marketManager.isCurrentMarketUsingSelectableRegions(),
                                                    marketManager.isCurrentMarketUsingSelectableCities(),
                                                    marketManager.isCurrentMarketUsingPlainRegions(),
                                                    marketManager.isCurrentMarketUserPolishPostCode())
        // City and post code in the delivery section cannot be edited on this screen.
        deliveryAddressView.disableEditCityAndPostCode()
        invoiceAddressView.setupWithMarketSettings(marketManager.isCurrentMarketUsingSelectableRegions(),
                                                   marketManager.isCurrentMarketUsingSelectableCities(),
                                                   marketManager.isCurrentMarketUsingPlainRegions(),
                                                   marketManager.isCurrentMarketUserPolishPostCode())
        // The same address view type is reused for the invoice address, limited to invoice fields.
        invoiceAddressView.showOnlyInvoiceFields()
    }

    private fun initListeners() {
        invoiceDataChb.setOnCheckedChangeListener { _, isChecked -> handleViewState(isChecked) }
        invoiceDataChb.enableTextClickListener()
        invoiceInfoIv.setOnClickListener { presenter.onInvoiceInfoClick() }
        // The delivery model and the invoice data are read at click time, and the invoice data is
        // null when the checkbox is unticked.
        nextBt.setOnClickListener { presenter.onSaveButtonClick(deliveryAddressView.addressModelNew, getInvoiceData()) }
        // The debounce fires only after 2500 ms with no further change, so quickly typing four
        // digits gives one call with the full text. Debounce emits off the main thread, so
        // observeOn moves back before the view is read. The subscriber reads the field's current
        // text, not the emitted value.
        inputDisposable = RxTextView.textChanges(vatNumberAet).debounce(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onVatNumberProvided(vatNumberAet.text.toString()) }
    }

    private fun handleViewState(checked: Boolean) {
        invoiceGroup.setVisible(checked, true)
    }

    /**
     * Later puts win: an invoice entry replaces a delivery entry with the same key, and the VAT
     * and company views are added last.
     */
    private fun getErrorFields(): MutableMap<InputFieldType, View> {
        val inputFieldsMap = deliveryAddressView.inputFieldsMap
        inputFieldsMap.putAll(invoiceAddressView.invoiceInputFieldsMap)
        inputFieldsMap[InputFieldType.INVOICE_VAT_NUMBER] = vatNumberAet
        inputFieldsMap[InputFieldType.INVOICE_COMPANY] = companyNameAet
        return inputFieldsMap
    }

    /**
     * The fields are read only when the checkbox is ticked, so filled invoice fields are ignored
     * while it is unticked. Street, home and apartment numbers and post code come from child views
     * found by id inside the invoice address view.
     */
    private fun getInvoiceData(): UserInvoiceData? =
            if (invoiceDataChb.isChecked) UserInvoiceData(companyNameAet.text.toString(),
                                                          vatNumberAet.text.toString(),
                                                          getText(invoiceAddressView.findViewById<AnswearEditText>(R.id.edit_address_street)),
                                                          invoiceAddressView.cityName,
                                                          getText(invoiceAddressView.findViewById<AnswearEditText>(R.id.edit_address_home_number)),
                                                          getText(invoiceAddressView.findViewById<AnswearEditText>(R.id.edit_address_apartment_number)),
                                                          getText(invoiceAddressView.findViewById<AnswearEditText>(R.id.edit_address_post_code)),
                                                          invoiceAddressView.regionName) else null

    private fun getText(editText: EditText): String = editText.text.toString()

    companion object {
        fun getInstance() = CheckoutAddressFragment()
    }

}
