/*
 * A checkout activity that shows the purchase remark form in a window anchored to the bottom of
 * the screen, full width and as tall as its content. The injected checkout executor feeds a lazily
 * built presenter, which loads the form scheme and sends the save request. The activity draws the
 * loading state, the fields and the errors in a form container. On a successful save it returns
 * the server's message to the caller and finishes; the close icon and the overlay both act as
 * Back.
 */
package pl.cysator.answer.ui.screens.checkout.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ActivityPurchaseRemarkBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class PurchaseRemarkActivity : MvpActivity<PurchaseRemarkMvp.PurchaseRemarkView>(),
    PurchaseRemarkMvp.PurchaseRemarkView {

    /**
     * Assigned only in inflateLayout; every later access throws if that has not run yet.
     */
    private lateinit var viewBinding: ActivityPurchaseRemarkBinding

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Lazy, so the executor is read on first access. That access must come after initInjections,
     * or the lateinit executor throws UninitializedPropertyAccessException.
     */
    private val presenter by lazy {
        PurchaseRemarkPresenter(
            checkoutExecutor = checkoutExecutor
        )
    }

    override fun createPresenter(): MvpPresenter<PurchaseRemarkMvp.PurchaseRemarkView> {
        return presenter
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityPurchaseRemarkBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * The window, padding and listener setup all read viewBinding, so they run after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        resetFieldsPadding()
        bindListeners()
    }

    override fun onPause() {
        // Lets the form container react to the pause before the base activity pauses.
        viewBinding.formFieldContainerView.onPauseView()
        super.onPause()
    }

    private fun bindListeners() = viewBinding.run {
        saveBt.setOnClickListener(::saveForm)
        closeIv.setOnClickListener(::onCloseClick)
        overlayView.setOnClickListener(::onOverlayClick)
    }

    private fun saveForm(view: View) {
        // Gathers the current values of every field and hands them to the presenter, which builds
        // the save request from them.
        presenter.onSaveFormClick(viewBinding.formFieldContainerView.getFieldInputs())
        viewBinding.formFieldContainerView.requestFocus()
    }

    private fun onCloseClick(view: View) = onBackPressed()

    private fun onOverlayClick(view: View) = onBackPressed()

    private fun resetFieldsPadding() {
        viewBinding.formFieldContainerView.setFieldsContainerPadding(0)
    }

    private fun setupWindow() {
        // window is nullable, so the setup is skipped when there is none.
        window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun showFormLoading(isVisible: Boolean) {
        viewBinding.formLoadingView.setVisible(isVisible, true)
    }

    override fun showFormFields(fields: FormScheme) {
        viewBinding.formFieldContainerView.withFormFields(fields)
    }

    override fun showFormErrors(throwable: Throwable) {
        // Every failure gets the general error display; only a dynamic form exception is also
        // marked on the matching fields.
        showError(throwable)
        if (throwable is CommunicationDynamicFormException) {
            viewBinding.formFieldContainerView.showErrors(throwable)
        }
    }

    override fun closeWithSuccessMessage(message: String) {
        // The message goes into the activity's own launching intent under "message_key", and that
        // intent is returned with RESULT_OK.
        intent.putExtra("message_key", message)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setupPostalCodeDependency() {
    }

    override fun updateFormLazyChoiceField(formFieldLazyChoice: FormFieldLazyChoice) {
    }

    companion object {

        fun getStartingIntent(context: Context): Intent {
            return Intent(context, PurchaseRemarkActivity::class.java)
        }
    }
}
