/*
 * Shows a full-screen form whose fields and errors come from a presenter that a subclass creates.
 * The activity keeps that presenter so it can forward close and submit clicks to it. It also keeps
 * the inflated binding, which the rest of the code uses to reach the views. A submit click reads
 * the field inputs, sends them to the presenter and blocks the button for 500 ms. On success the
 * activity sends an analytics event, shows a toast, sets RESULT_OK and finishes.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.badoo.mobile.util.WeakHandler
import javax.inject.Inject
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ActivityRegistrationPopupFormsBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor

abstract class SocialMediaRegistrationActivity<P : SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<V>, V : SocialMediaRegistrationMvp.SocialMediaRegistrationView> :
    MvpActivity<V>(), SocialMediaRegistrationMvp.SocialMediaRegistrationView {

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    /**
     * Assigned only inside createPresenter, so that call must happen before any click handler
     * fires.
     */
    protected lateinit var presenter: P
    /**
     * Assigned only in inflateLayout, so that must run before onCreate's body reaches the submit
     * and close bindings.
     */
    protected lateinit var viewBinding: ActivityRegistrationPopupFormsBinding
    private val submitHandler = WeakHandler()

    protected abstract fun createFormPresenter(): P
    override fun createPresenter(): MvpPresenter<V> = createFormPresenter().also { presenter = it }

    override fun inflateLayout() = ActivityRegistrationPopupFormsBinding.inflate(layoutInflater).also { viewBinding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the current window attributes and stretches both sides to MATCH_PARENT, so the
        // popup layout fills the screen.
        val size = WindowManager.LayoutParams().apply {
            copyFrom(window.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window.attributes = size
        bindSubmitClick()
        viewBinding.closeIv.setOnClickListener(::onCloseClick)
    }

    override fun showFormFields(fields: FormScheme) {
        viewBinding.formFieldContainerView.withFormFields(fields)
    }

    override fun showPersonalDataAdministratorInfo(info: String) {
        // The info is parsed as HTML, and LinkMovementMethod makes its links tappable.
        viewBinding.personalDataInfoTv.text = Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY)
        viewBinding.personalDataInfoTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showFormErrors(throwable: Throwable) {
        showError(throwable)
        (throwable as? CommunicationDynamicFormException)?.let {
            viewBinding.formFieldContainerView.showErrors(it)
        }
    }

    private fun onCloseClick(view: View) {
        presenter.onCloseViewClick()
    }

    private fun bindSubmitClick() {
        viewBinding.submitBtn.setOnClickListener(::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // The button comes back after 500 ms whether or not the save request has finished.
        disableSubmitTemporarily()
        presenter.onSaveFormClick(viewBinding.formFieldContainerView.getFieldInputs())
        // Focus moves to the field container only after the inputs have been read.
        viewBinding.formFieldContainerView.requestFocus()
    }

    // Blocks repeated submits for a short moment
    private fun disableSubmitTemporarily() {
        viewBinding.submitBtn.isClickable = false
        submitHandler.postDelayed(::reenableSubmitButton, 500)
    }

    private fun reenableSubmitButton() {
        // The delayed callback can fire after the activity is destroyed, so the binding is touched
        // only while it is still alive.
        if (!isDestroyed) {
            viewBinding.submitBtn.isClickable = true
        }
    }

    override fun closeView() {
        finish()
    }

    override fun closeWithSuccessMessage(message: String) {
        // The analytics event goes out before the result is set and the activity finishes.
        analyticsExecutor.sendRegistrationCompleteEvent(null)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
