/*
 * Abstract base for payment type selection screens: it lays out a list of options, a header and a
 * save button, fills the list through a lazily built adapter, and hands the adapter's current
 * choice to the presenter when save is tapped. Subclasses supply the presenter and header text,
 * and the presenter calls back with the methods to show and with closeWithSuccess once saving
 * completes.
 */
package pl.cysator.answer.ui.screens.paymenttype

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_option_selection.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.PaymentMethod

abstract class PaymentTypeBaseActivity : MvpActivity<PaymentTypeBaseView>(), PaymentTypeBaseView {

    /**
     * Lazy so the adapter is built once, on first use, and the list, the save handler and
     * showPaymentMethods all share that one instance.
     */
    private val selectionAdapterLazy = lazy { PaymentTypeSelectionAdapter(resources) }

    override fun getLayout(): Int = R.layout.activity_option_selection

    protected abstract fun getPresenter(): PaymentTypeBasePresenter

    protected abstract fun getHeaderTitleRes(): Int

    override fun getToolbarTitleRes(): Int = R.string.payment_type_title

    override fun getToolbar(): Toolbar = answearToolbar

    override fun shouldDisplayBackButton(): Boolean = true

    private fun getSelectionAdapter() = selectionAdapterLazy.value

    private fun setupViews() {
        optionsRv.layoutManager = LinearLayoutManager(this)
        optionsRv.adapter = getSelectionAdapter()
        getSelectionAdapter().withComponent(AnswearApp.get(applicationContext).answearComponent)
        headerTv.setText(getHeaderTitleRes())
        saveBt.setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        // The choice may be null when nothing is selected, which PaymentTypeBasePresenterImp
        // ignores.
        getPresenter().onSavePaymentMethod(getSelectionAdapter().selectedPaymentMethod)
    }

    override fun showPaymentMethods(methods: List<PaymentMethod>, selectedMethod: PaymentMethod?) {
        getSelectionAdapter().setItems(methods, selectedMethod)
    }

    override fun closeWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
