/*
 * Screen for adding or editing an invoice address: it collects company name, VAT number and
 * address fields, and hands them to an InvoiceAddressPresenter built from the optional
 * UserInvoiceData extra. The presenter fills the form back through fillWithInvoiceData, using
 * either the passed-in data or a company lookup triggered once the VAT field stops changing.
 * Saving builds a UserInvoiceData from the inputs, and on success the presenter calls
 * closeWithSuccessResult. Market flags from MarketManager configure the shared address view before
 * the listeners are attached, and the single VAT-watching subscription is kept so it can be
 * disposed.
 */
package pl.cysator.answer.ui.screens.addressnew.invoice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_invoice_address.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.screens.addressnew.views.UserAddressView

class InvoiceAddressActivity : MvpActivity<InvoiceAddressView>(), InvoiceAddressView {
    companion object {
        private const val INVOICE_DATA_EXTRA = "invoice_data"
        /**
         * Milliseconds without VAT typing before a lookup is requested: typing 1, 2 and 3 with
         * short gaps sends one lookup for the final text 2.5 s after the last key.
         */
        private const val INPUT_CHANGED_DELAY = 2500L

        /**
         * A null invoiceData leaves the extra absent, which makes getToolbarTitleRes pick the add
         * title instead of the edit one.
         */
        fun getStartingIntent(context: Context, invoiceData: UserInvoiceData?): Intent =
            Intent(context, InvoiceAddressActivity::class.java).apply {
                invoiceData?.let {
                    putExtra(InvoiceAddressActivity.INVOICE_DATA_EXTRA, invoiceData)
                }
            }
    }

    /**
     * Holds the debounced VAT-number subscription so it can be disposed when the window detaches.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var userExecutor: UserExecutor

    lateinit var presenter: InvoiceAddressPresenter

    override fun getLayout(): Int = R.layout.activity_invoice_address

    override fun getToolbar(): Toolbar = answearToolbar

    override fun getToolbarTitleRes(): Int = if (intent.getParcelableExtra<Parcelable>(INVOICE_DATA_EXTRA) != null) {
        R.string.address_edit_invoice_title
    } else {
        R.string.address_add_invoice_title
    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMarketSettings()
        setupListeners()
    }

    /**
     * Disposes the VAT subscription so no lookup fires for a detached screen; an already disposed
     * one is left alone.
     */
    override fun onDetachedFromWindow() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Called by the presenter with either the starting data or a lookup result. Setting the VAT
     * text also feeds the debounced VAT stream, which the presenter ignores while the number
     * equals its last one.
     */
    override fun fillWithInvoiceData(invoiceData: UserInvoiceData) {
        vatNumberAet.setText(invoiceData.vatNumber)
        companyNameAet.setText(invoiceData.company)
        userAddressView.setupWithInvoiceData(invoiceData)
    }

    override fun initInjections() {
        val app = AnswearApp.get(this)
        val component = app.getAnswearComponent()
        component.inject(this)
    }

    /**
     * The presenter receives the invoice extra, or null when none was passed, and is kept in a
     * field because the click and VAT listeners call it directly.
     */
    override fun createPresenter(): MvpPresenter<InvoiceAddressView> {
        presenter = InvoiceAddressPresenterImp(
            userExecutor,
            intent.getParcelableExtra<UserInvoiceData>(InvoiceAddressActivity.INVOICE_DATA_EXTRA)
        )
        return presenter
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {
        // Clearing the VAT field emits an empty text after the delay, which the presenter skips,
        // so clearing triggers no lookup.
        clearInputTv.setOnClickListener {
            userAddressView.clearInput()
            companyNameAet.setText("")
            vatNumberAet.setText("")
        }
        buttonAcceptAddress.setOnClickListener {
            // Moves focus to the layout, off the edit fields, before their values are read.
            invoiceAddressLayout.requestFocus()
            // Values go in by position: company, VAT number, then street, city, home and apartment
            // numbers, post code and region read from the address view's fields; this order must
            // match the constructor.
            presenter.onSaveButtonClick(
                UserInvoiceData(
                    companyNameAet.text.toString(),
                    vatNumberAet.text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_street).text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_city).text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_home_number).text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_apartment_number).text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_post_code).text.toString(),
                    userAddressView.findViewById<AnswearEditText>(R.id.edit_address_region).text.toString()
                )
            )
        }
        // Passes the VAT number on once typing has paused
        disposable = RxTextView.textChanges(vatNumberAet)
            .debounce(INPUT_CHANGED_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onVatNumberProvided(vatNumberAet.text.toString()) }
    }

    override fun closeWithSuccessResult() {
        // Returns the starting intent as result data, so the caller gets back the same invoice
        // extra it passed, if any.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Configures the address view for the current market's region, city and post code handling,
     * then calls showOnlyInvoiceFields and sets the save label.
     */
    private fun setupMarketSettings() {
        userAddressView.setupWithMarketSettings(
            marketManager.isCurrentMarketUsingSelectableRegions(),
            marketManager.isCurrentMarketUsingSelectableCities(),
            marketManager.isCurrentMarketUsingPlainRegions(),
            marketManager.isCurrentMarketUserPolishPostCode()
        )
        userAddressView.showOnlyInvoiceFields()
        buttonAcceptAddress.setText(getSaveButtonTitleRes())
    }

    @StringRes
    private fun getSaveButtonTitleRes() = R.string.save_address_button

    /**
     * Adds the company and VAT inputs to the address view's field map so FormErrorViewHandler can
     * match errors for those two field types as well as the address fields.
     */
    override fun createErrorViewHandler(): ErrorViewHandler {
        val inputFieldsMap = userAddressView.inputFieldsMap
        inputFieldsMap.put(InputFieldType.COMPANY, companyNameAet)
        inputFieldsMap.put(InputFieldType.VAT_NUMBER, vatNumberAet)
        return FormErrorViewHandler(resources, this, inputFieldsMap)
    }
}
