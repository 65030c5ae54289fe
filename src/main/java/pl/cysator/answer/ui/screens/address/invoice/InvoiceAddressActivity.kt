/*
 * Screen for entering an invoice address, with extra handling for the VAT number field. When the
 * fields are shown, a text listener on the VAT field pushes each change into producerScope.
 * producerScope is the sending side of a callbackFlow that onCreate starts collecting in
 * lifecycleScope. Values pass through a 250 ms debounce before presenter.onVatNumberProvided gets
 * them. producerScope is non-null only while that flow is being collected, so text sent while it
 * is null is dropped.
 */
package pl.cysator.answer.ui.screens.address.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pl.cysator.answer.R.string
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class InvoiceAddressActivity : FormsActivity<InvoiceAddressPresenter, InvoiceAddressMvp.InvoiceAddressView>(), InvoiceAddressMvp.InvoiceAddressView {

    /**
     * Set inside the callbackFlow builder and reset to null when the flow closes. It is the only
     * link between the text listener and the flow.
     */
    private var producerScope: ProducerScope<String>? = null

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * Typed as the concrete InvoiceAddressPresenter, on which observeVatNumberChanges calls
     * onVatNumberProvided.
     */
    override fun createFormPresenter(): InvoiceAddressPresenter {
        return InvoiceAddressPresenter(userExecutor)
    }

    override fun getToolbarTitleRes(): Int {
        return string.address_add_invoice_title
    }

    override fun getSaveButtonTitleRes(): Int {
        return string.save_address_button
    }

    override fun showFormFields(fields: FormScheme) {
        // The VAT listener is attached only after the base class has shown the fields.
        super.showFormFields(fields)

        viewBinding.formFieldContainerView.setVatNumberTextChangedListener {
            // The safe call skips text when no collector is running. The trySend result is
            // ignored, so a value the flow's buffer cannot take is lost.
            producerScope?.trySend(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        enableClearDataButton()
        observeVatNumberChanges()
    }

    // VAT number input is debounced before it reaches the presenter
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun observeVatNumberChanges() {
        // The builder runs once launchIn starts collecting. With the debounce, typing "P", "PL"
        // and "PL1" less than 250 ms apart delivers only "PL1", 250 ms after the last change.
        callbackFlow<String> {
            producerScope = this
            // Suspends until the collector is cancelled, which lifecycleScope does when the
            // activity is destroyed. Then it removes the listener and drops the scope reference,
            // so later text goes nowhere.
            awaitClose {
                viewBinding.formFieldContainerView.clearVatNumberTextChangeListener()
                producerScope = null
            }
        }
            .debounce(250)
            .onEach { presenter.onVatNumberProvided(it) }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because the invoice form needs no id.
         */
        fun getStartingIntent(context: Context): Intent {
            return Intent(context, InvoiceAddressActivity::class.java)
        }
    }
}
