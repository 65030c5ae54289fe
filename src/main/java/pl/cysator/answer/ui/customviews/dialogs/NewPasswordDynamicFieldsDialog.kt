/*
 * A dialog hosting a dynamic form container: showFormFields hands a FormScheme to the container,
 * Save collects the container's field inputs and passes them to submitFormClickListener, and
 * showErrors pushes a CommunicationDynamicFormException back into the same container. Each
 * constructor inflates the binding, wires the close and save buttons, then sizes the window, in
 * that order, because the listeners need the binding to exist.
 */
package pl.cysator.answer.ui.customviews.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.DialogNewPasswordDynamicFieldsBinding

class NewPasswordDynamicFieldsDialog : AppCompatDialog {

    private lateinit var viewBinding: DialogNewPasswordDynamicFieldsBinding

    /**
     * Defaults to a no-op, so Save has no outside effect until a caller assigns it; saving never
     * dismisses the dialog, so the caller decides whether to close it or call showErrors.
     */
    var submitFormClickListener: (FormFieldInputsContainer) -> Unit = {}

    constructor(context: Context) : super(context) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    private fun inflateBinding() {
        // The binding root becomes the dialog content, which also makes the window ready for
        // configureWindow.
        viewBinding = DialogNewPasswordDynamicFieldsBinding.inflate(LayoutInflater.from(context)).also {
            setContentView(it.root)
        }
    }

    private fun setupListeners() {
        viewBinding.closeIv.setOnClickListener(::onCloseClick)
        viewBinding.saveBtn.setOnClickListener(::onSaveClick)
    }

    private fun onCloseClick(unusedView: View) {
        dismiss()
    }

    private fun onSaveClick(unusedView: View) {
        // Inputs are read at click time, so they reflect whatever the user has typed into the
        // fields built by showFormFields.
        submitFormClickListener.invoke(viewBinding.formFieldContainerView.getFieldInputs())
        viewBinding.formFieldContainerView.requestFocus()
    }

    private fun configureWindow() {
        // Width fills the screen and height follows the content; if the dialog has no window this
        // step is skipped.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    fun showErrors(throwable: CommunicationDynamicFormException) {
        viewBinding.formFieldContainerView.showErrors(throwable)
    }

    /**
     * Field layout is delegated entirely to the container; this dialog keeps no copy of the
     * scheme.
     */
    fun showFormFields(fields: FormScheme) {
        viewBinding.formFieldContainerView.withFormFields(fields)
    }
}
