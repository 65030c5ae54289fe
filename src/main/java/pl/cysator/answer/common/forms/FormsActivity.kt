/*
 * Base screen for dynamic forms. The subclass supplies the presenter and the submit button's
 * label. The activity passes form schemes, lazy-choice updates and errors to the field container
 * view, and sends submitted inputs and debounced postal codes to the presenter. The binding is set
 * in inflateLayout and the presenter in createPresenter. Because onCreate reads the binding right
 * after super.onCreate, the base activity must have called both by then.
 */
package pl.cysator.answer.common.forms

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ActivityFormsBinding
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

abstract class FormsActivity<P : FormsMvp.FormsPresenter<V>, V : FormsMvp.FormsView> :
    MvpActivity<V>(),
    FormsMvp.FormsView {

    lateinit var viewBinding: ActivityFormsBinding
    lateinit var presenter: P

    /**
     * Non-null only while the postal-code flow is open; text that arrives while it is null is
     * dropped by the safe call in the listener.
     */
    private var postalCodeProducer: ProducerScope<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSubmitButton()

        viewBinding.formFieldContainerView.withFragmentManager(supportFragmentManager)
    }

    override fun onPause() {
        viewBinding.formFieldContainerView.onPauseView()
        super.onPause()
    }

    protected abstract fun createFormPresenter(): P

    /**
     * Keeps the presenter in the typed field so form-specific calls such as onSaveFormClick
     * compile without casts, and returns the same instance to the MVP base.
     */
    override fun createPresenter(): MvpPresenter<V> {
        presenter = createFormPresenter()
        return presenter
    }

    /**
     * @param fields List of fields which should be visible on the form.
     */
    override fun showFormFields(fields: FormScheme) {
        viewBinding.formFieldContainerView.withFormFields(fields)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityFormsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getToolbar(): AnsToolbarView? = viewBinding.answearToolbar

    override fun shouldDisplayBackButton(): Boolean {
        return true
    }

    /**
     * Provide a value for the form submit button's label.
     */
    protected abstract fun getSaveButtonTitleRes(): Int

    override fun closeWithSuccessMessage(message: String) {
        // An empty message skips the toast, but the screen still returns RESULT_OK and closes.
        if (message.isNotEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateFormLazyChoiceField(formFieldLazyChoice: FormFieldLazyChoice) {
        viewBinding.formFieldContainerView.updateFormLazyChoiceField(formFieldLazyChoice)
    }

    /**
     * Adds a 'Clear' button. Clicking the button will clear all user inputs.
     */
    fun enableClearDataButton() {
        viewBinding.clearDataGroup.visibility = View.VISIBLE
        viewBinding.clearDataTv.setOnClickListener {
            viewBinding.formFieldContainerView.clearForm()
        }
    }

    override fun showFormErrors(throwable: Throwable) {
        showError(throwable)
        // Every throwable goes to the generic error display; only dynamic-form exceptions are also
        // mapped onto individual fields by the container.
        if (throwable is CommunicationDynamicFormException) {
            viewBinding.formFieldContainerView.showErrors(throwable)
        }
    }

    override fun showFormLoading(isVisible: Boolean) {
        // nie zaimplementowany
    }

    /**
     * Collection is launched before the listener is installed, so the producer can already be set
     * when the first text change arrives.
     */
    override fun setupPostalCodeDependency() {
        observePostalCodeChanges()
        viewBinding.formFieldContainerView.setPostalCodeTextChangedListener { postalCode ->
            postalCodeProducer?.trySend(postalCode)
        }
    }

    @OptIn(FlowPreview::class)
    private fun observePostalCodeChanges() {
        // The flow stays open until lifecycleScope is cancelled. awaitClose then removes the text
        // listener and clears the producer. debounce(250) passes a value only after 250 ms without
        // new text, so typing five characters quickly gives one presenter call with the final
        // code.
        callbackFlow {
            postalCodeProducer = this

            awaitClose {
                viewBinding.formFieldContainerView.clearPostalCodeTextChangeListener()
                postalCodeProducer = null
            }
        }
            .debounce(250)
            .onEach { presenter.onPostalCodeProvided(it) }
            .launchIn(lifecycleScope)
    }

    private fun setupSubmitButton() {
        viewBinding.submitBtn.setText(getSaveButtonTitleRes())
        viewBinding.submitBtn.setOnClickListener {
            // Sends a snapshot of the container's current inputs to the presenter, then requests
            // focus on the container.
            presenter.onSaveFormClick(viewBinding.formFieldContainerView.getFieldInputs())
            viewBinding.formFieldContainerView.requestFocus()
        }
    }
}
