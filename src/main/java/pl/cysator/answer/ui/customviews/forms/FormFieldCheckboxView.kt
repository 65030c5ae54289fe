/*
 * A Boolean form field built from a checkbox and three optional HTML text views. Every constructor
 * inflates the binding first and then calls initView, which does nothing. withFormField fills the
 * view from a FormFieldCheckbox and attaches the checkbox change listener last. Value reads and
 * clears go straight to the checkbox. Error calls only toggle the checkbox's error flag.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.forms.FormFieldCheckbox
import pl.cysator.answer.databinding.ViewFormFieldCheckboxBinding

class FormFieldCheckboxView : ConstraintLayout, FormFieldCommonView<Boolean> {

    /**
     * Assigned in inflateView, which every constructor calls before anything else reads it.
     */
    private lateinit var viewBinding: ViewFormFieldCheckboxBinding

    /**
     * Invoked only once withFormField has attached the checkbox listener, and read at each change,
     * so it may be set before or after that call.
     */
    var checkedChangedListener: ((isChecked: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        inflateView()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        initView()
    }

    override fun onPause() {
        // no op
    }

    override fun getInputValue(): Boolean =
        viewBinding.fieldCheckbox.isChecked

    override fun clearInputValue() {
        viewBinding.fieldCheckbox.isChecked = false
    }

    /**
     * The message text is dropped; only true is passed to the checkbox's setErrorStateEnabled.
     */
    override fun setError(error: String) {
        viewBinding.fieldCheckbox.setErrorStateEnabled(true)
    }

    override fun clearErrorState() {
        viewBinding.fieldCheckbox.setErrorStateEnabled(false)
    }

    fun inflateView() {
        // The two-argument binding inflate adds the layout's children directly into this
        // ConstraintLayout.
        viewBinding = ViewFormFieldCheckboxBinding.inflate(LayoutInflater.from(context), this)
    }

    fun withFormField(formFieldCheckbox: FormFieldCheckbox) {
        viewBinding.fieldCheckbox.setHtmlText(
            formFieldCheckbox.title + if (formFieldCheckbox.isRequired) "*" else ""
        )
        // On a first call this runs before the change listener is attached, so the initial value
        // does not reach checkedChangedListener. A null value leaves the checkbox as it is.
        formFieldCheckbox.initialValue?.let {
            viewBinding.fieldCheckbox.isChecked = it
        }

        // A null text leaves the view as inflated, while an empty string hides it.
        // LinkMovementMethod makes links in the HTML clickable.
        formFieldCheckbox.info?.let {
            viewBinding.infoTv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            viewBinding.infoTv.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.infoTv.setVisible(it.isNotEmpty())
        }
        formFieldCheckbox.description?.let {
            viewBinding.descriptionTv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            viewBinding.descriptionTv.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.descriptionTv.setVisible(it.isNotEmpty())
        }

        formFieldCheckbox.informationObligationMessage?.let {
            viewBinding.obligatoryInformationTv.text =
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            viewBinding.obligatoryInformationTv.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.obligatoryInformationTv.setVisible(it.isNotEmpty())
        }

        viewBinding.fieldCheckbox.setOnCheckedChangeListener { _, isChecked ->
            checkedChangedListener?.invoke(isChecked)
        }
    }

    protected fun initView() {
        // no op
    }
}
