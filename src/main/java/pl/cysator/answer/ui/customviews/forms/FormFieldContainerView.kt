/*
 * Builds a dynamic form inside a FlexboxLayout from a FormScheme, with one view per visible field,
 * and reads the entered values back out. withFormFields clears the layout, stores the scheme and
 * sends each field by its type to an add method. That method creates the matching view, tags it
 * with the field id, sizes it by the field's width and appends it. Later calls find views again
 * through those id tags to collect inputs, show server errors, refresh lazy choices or attach
 * listeners. Hidden fields get no view, so their initial values are read from the stored scheme
 * when inputs are collected.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setMargins
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.forms.FormFieldCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldChoice
import pl.cysator.answer.communication.internal.model.forms.FormFieldDate
import pl.cysator.answer.communication.internal.model.forms.FormFieldEmail
import pl.cysator.answer.communication.internal.model.forms.FormFieldEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldHiddenCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldHiddenText
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormFieldPassword
import pl.cysator.answer.communication.internal.model.forms.FormFieldPhone
import pl.cysator.answer.communication.internal.model.forms.FormFieldPostalCode
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldTextArea
import pl.cysator.answer.communication.internal.model.forms.FormFieldType
import pl.cysator.answer.communication.internal.model.forms.FormFieldVatNumber
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ViewFormFieldsContainerBinding

class FormFieldContainerView : ConstraintLayout {

    /**
     * Only date fields use this. It must be set through withFragmentManager before a DATE field is
     * added, because reading this lateinit property before then throws.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var viewBinding: ViewFormFieldsContainerBinding

    /**
     * Holds the last scheme passed to withFormFields. It stays null until that call, and while it
     * is null collectFieldInputs adds no hidden values.
     */
    private var formScheme: FormScheme? = null

    /**
     * Set by injectDependencies from the application component, right after the layout is
     * inflated.
     */
    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Every constructor inflates the layout first and then injects, so viewBinding exists before
     * any other method reads it.
     */
    constructor(context: Context) : super(context) {
        inflateView()
        injectDependencies()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        injectDependencies()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateView()
        injectDependencies()
    }

    /**
     * As in every add method, the field id becomes the view tag. That tag is the only link the
     * later lookups use between a view and its field.
     */
    private fun addCheckboxField(formFieldCheckbox: FormFieldCheckbox) {
        FormFieldCheckboxView(context).also { checkboxFieldContainer ->
            checkboxFieldContainer.tag = formFieldCheckbox.id
            checkboxFieldContainer.withFormField(formFieldCheckbox)

            applyLayoutParams(checkboxFieldContainer, formFieldCheckbox)

            viewBinding.formFieldsContainerLayout.addView(checkboxFieldContainer)
        }
    }

    private fun addChoiceField(formFieldChoice: FormFieldChoice) {
        FormFieldChoiceView(context).also { choiceFieldContainer ->
            choiceFieldContainer.tag = formFieldChoice.id
            choiceFieldContainer.withFormField(formFieldChoice)
            // A new spinner selection is passed to notifyDependentField, so that a choice view
            // depending on this field can react to the new value.
            choiceFieldContainer.spinnerSelectionChangedListener = { fieldId, newValue ->
                notifyDependentField(fieldId, newValue)
            }

            applyLayoutParams(choiceFieldContainer, formFieldChoice)

            viewBinding.formFieldsContainerLayout.addView(choiceFieldContainer)
        }
    }

    private fun addDateField(formFieldDate: FormFieldDate) {
        FormFieldDateView(context).also { dateField ->
            dateField.tag = formFieldDate.id
            // The fragment manager is handed over before the field is bound. This reads the
            // lateinit property and fails if withFragmentManager was not called first.
            dateField.setSupportFragmentManager(fragmentManager)
            dateField.withFormField(formFieldDate)
            applyLayoutParams(dateField, formFieldDate)
            viewBinding.formFieldsContainerLayout.addView(dateField)
        }
    }

    private fun addEmailField(formFieldEmail: FormFieldEmail) {
        FormFieldEmailView(context).also { emailFieldContainer ->
            emailFieldContainer.tag = formFieldEmail.id
            emailFieldContainer.withFormField(formFieldEmail)

            applyLayoutParams(emailFieldContainer, formFieldEmail)

            viewBinding.formFieldsContainerLayout.addView(emailFieldContainer)
        }
    }

    /**
     * The binding can be redone later with fresh data through updateFormLazyChoiceField, which
     * finds this view by the same tag.
     */
    private fun addLazyChoiceField(formFieldLazyChoice: FormFieldLazyChoice) {
        FormFieldLazyChoiceView(context).also { choiceFieldContainer ->
            choiceFieldContainer.tag = formFieldLazyChoice.id
            choiceFieldContainer.withFormField(formFieldLazyChoice)

            applyLayoutParams(choiceFieldContainer, formFieldLazyChoice)

            viewBinding.formFieldsContainerLayout.addView(choiceFieldContainer)
        }
    }

    private fun addPasswordField(formFieldPassword: FormFieldPassword) {
        FormFieldPasswordView(context).also { passwordFieldView ->
            passwordFieldView.tag = formFieldPassword.id
            passwordFieldView.withFormField(formFieldPassword)

            applyLayoutParams(passwordFieldView, formFieldPassword)

            viewBinding.formFieldsContainerLayout.addView(passwordFieldView)
        }
    }

    private fun addPhoneField(formFieldPhone: FormFieldPhone) {
        FormFieldPhoneView(context).also { phoneFieldContainer ->
            phoneFieldContainer.tag = formFieldPhone.id
            phoneFieldContainer.withFormField(formFieldPhone)

            applyLayoutParams(phoneFieldContainer, formFieldPhone)

            viewBinding.formFieldsContainerLayout.addView(phoneFieldContainer)
        }
    }

    private fun addPostalCodeField(formFieldPostalCode: FormFieldPostalCode) {
        FormFieldPostalCodeView(context).also { postalCodeFieldContainer ->
            postalCodeFieldContainer.tag = formFieldPostalCode.id
            postalCodeFieldContainer.withFormField(formFieldPostalCode)

            applyLayoutParams(postalCodeFieldContainer, formFieldPostalCode)

            viewBinding.formFieldsContainerLayout.addView(postalCodeFieldContainer)
        }
    }

    private fun addSimpleTextField(formFieldSimpleText: FormFieldSimpleText) {
        FormFieldSimpleTextView(context).also { simpleTextFieldContainer ->
            simpleTextFieldContainer.tag = formFieldSimpleText.id
            simpleTextFieldContainer.withFormField(formFieldSimpleText)

            applyLayoutParams(simpleTextFieldContainer, formFieldSimpleText)

            viewBinding.formFieldsContainerLayout.addView(simpleTextFieldContainer)
        }
    }

    private fun inflateView() {
        // Passing this as the parent attaches the inflated views directly to the container.
        viewBinding = ViewFormFieldsContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun addTextAreaField(formFieldTextArea: FormFieldTextArea) {
        FormFieldTextAreaView(context).also { textAreaFieldContainer ->
            textAreaFieldContainer.tag = formFieldTextArea.id
            textAreaFieldContainer.withFormField(formFieldTextArea)

            applyLayoutParams(textAreaFieldContainer, formFieldTextArea)

            viewBinding.formFieldsContainerLayout.addView(textAreaFieldContainer)
        }
    }

    private fun addVatNumberField(formFieldVatNumber: FormFieldVatNumber) {
        FormFieldVatNumberView(context).also { vatNumberFieldContainer ->
            vatNumberFieldContainer.tag = formFieldVatNumber.id
            vatNumberFieldContainer.withFormField(formFieldVatNumber)

            applyLayoutParams(vatNumberFieldContainer, formFieldVatNumber)

            viewBinding.formFieldsContainerLayout.addView(vatNumberFieldContainer)
        }
    }

    /**
     * Values come back in a fixed order: visible fields in layout order, then hidden text fields,
     * then hidden checkboxes, each hidden group in scheme order.
     */
    private fun collectFieldInputs(): FormFieldInputsContainer {
        val fieldInputs = mutableListOf<FormFieldInput>()

        viewBinding.formFieldsContainerLayout.children
            .forEach { view ->
                if (view is FormFieldCommonView<*>) {
                    // Each visible field view must carry a String tag. The add methods set it to
                    // the field id, so each input pairs that id with the view's current value.
                    fieldInputs.add(
                        FormFieldInput(
                            view.tag as String,
                            view.getInputValue()
                        )
                    )
                }
            }

        // Hidden fields have no view, so their initial values are sent unchanged
        formScheme?.formFields
            ?.filter { it.formFieldType == FormFieldType.HIDDEN_TEXT }
            ?.map { field -> field as FormFieldHiddenText }
            ?.forEach { formFieldHiddenText ->
                fieldInputs.add(
                    FormFieldInput(
                        formFieldHiddenText.id,
                        formFieldHiddenText.initialValue
                    )
                )
            }

        // Same pass for hidden checkboxes. The cast relies on every field of this type being a
        // FormFieldHiddenCheckbox.
        formScheme?.formFields
            ?.filter { it.formFieldType == FormFieldType.HIDDEN_CHECKBOX }
            ?.map { field -> field as FormFieldHiddenCheckbox }
            ?.forEach { formFieldHiddenText ->
                fieldInputs.add(
                    FormFieldInput(
                        formFieldHiddenText.id,
                        formFieldHiddenText.initialValue
                    )
                )
            }

        return FormFieldInputsContainer(fieldInputs)
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    /**
     * Picks the first child in layout order whose tag text contains requiredForFieldId as a
     * substring. For example, an id of "a" also matches a view tagged "ab" if that view comes
     * first.
     */
    private fun notifyDependentField(requiredForFieldId: String, newRequiredValue: String?) {
        viewBinding.formFieldsContainerLayout.children
            .find { view -> view.tag.toString().contains(requiredForFieldId) }
            ?.let { view ->
                if (view is FormFieldChoiceView) {
                    // Only a choice view is told of the change. A match of any other view type is
                    // ignored, and when nothing matches nothing happens.
                    view.onDependentOnFieldValueChanged(newRequiredValue)
                }
            }
    }

    private fun applyLayoutParams(view: View, formFieldEntity: FormFieldEntity) {
        // Width comes from the flex basis percent, which is a fraction of the line. A fieldWidth
        // of 0.5 takes half the row, so two such fields share one line.
        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also { layoutParams ->
            layoutParams.setFlexBasisPercent(formFieldEntity.fieldWidth)

            view.layoutParams = layoutParams
        }
    }

    /**
     * Resets the input of every field view. Hidden fields keep their values, since those are read
     * from formScheme and not from views.
     */
    fun clearForm() {
        viewBinding.formFieldsContainerLayout.children.forEach { view ->
            if (view is FormFieldCommonView<*>) {
                view.clearInputValue()
            }
        }
    }

    /**
     * Acts only on the first postal code view in layout order, and does nothing when the form has
     * none.
     */
    fun clearPostalCodeTextChangeListener() {
        viewBinding.formFieldsContainerLayout.children
            .find { it is FormFieldPostalCodeView }
            .let { it as? FormFieldPostalCodeView }
            ?.clearTextChangeListener()
    }

    /**
     * Same lookup as for postal codes: only the first VAT number view is affected, and a form
     * without one is left unchanged.
     */
    fun clearVatNumberTextChangeListener() {
        viewBinding.formFieldsContainerLayout.children
            .find { it is FormFieldVatNumberView }
            .let { it as? FormFieldVatNumberView }
            ?.clearTextChangeListener()
    }

    fun getFieldInputs(): FormFieldInputsContainer {
        return collectFieldInputs()
    }

    /**
     * Counts child views only, so a scheme made up entirely of hidden fields still reports empty.
     */
    fun isEmpty(): Boolean {
        return viewBinding.formFieldsContainerLayout.children.count() == 0
    }

    /**
     * Passes the pause on to every field view in layout order.
     */
    fun onPauseView() {
        viewBinding.formFieldsContainerLayout.children.forEach { view ->
            if (view is FormFieldCommonView<*>) {
                view.onPause()
            }
        }
    }

    fun setFieldsContainerPadding(padding: Int) {

        viewBinding.formFieldsContainerLayout.run {
            // Vertical space is set as padding inside the fields layout, while horizontal space
            // goes into margins on the layout itself through the setMargins extension.
            setPadding(0, padding, 0, padding)
            setMargins(padding, 0, padding, 0)
        }
    }

    /**
     * Sets the listener on the first postal code view only. withFormFields must have added that
     * view first, or this call has no effect.
     */
    fun setPostalCodeTextChangedListener(listener: (String) -> Unit) {
        viewBinding.formFieldsContainerLayout.children
            .find { it is FormFieldPostalCodeView }
            .let { it as? FormFieldPostalCodeView }
            ?.setInputTextChangedListener(listener)
    }

    fun setVatNumberTextChangedListener(listener: (String) -> Unit) {
        viewBinding.formFieldsContainerLayout.children
            .find { it is FormFieldVatNumberView }
            .let { it as? FormFieldVatNumberView }
            ?.setInputTextChangedListener(listener)
    }

    /**
     * Marks each listed checkbox with an empty error text, flagging it without a message. Ids with
     * no matching view, or whose view is not a checkbox, are skipped.
     */
    fun showCheckboxErrors(formFieldInputIds: List<String>) {
        formFieldInputIds.forEach { formFieldId ->
            viewBinding.formFieldsContainerLayout.children
                .find { view ->
                    view.tag as String == formFieldId
                }
                ?.let { view ->
                    if (view is FormFieldCheckboxView) {
                        view.setError("")
                    }
                }
        }
    }

    /**
     * Matches each error key to the view tagged with the same field id. Keys with no view, such as
     * those of hidden fields, are skipped.
     */
    fun showErrors(throwable: CommunicationDynamicFormException) {
        throwable.formErrors.forEach { entry ->
            viewBinding.formFieldsContainerLayout.children
                .find { view ->
                    view.tag as String == entry.key
                }
                ?.let { view ->
                    if (view is FormFieldCommonView<*>) {
                        // A null message still sets an error, using an empty string.
                        view.setError(entry.value.errorMessage ?: "")
                    }
                }
        }
    }

    /**
     * The cast assumes the view tagged with this id is a lazy choice view, so any other view type
     * throws ClassCastException. When no view matches, nothing happens.
     */
    fun updateFormLazyChoiceField(formFieldLazyChoice: FormFieldLazyChoice) {
        viewBinding.formFieldsContainerLayout.children
            .find { view ->
                view.tag as String == formFieldLazyChoice.id
            }
            ?.let { view ->
                (view as FormFieldLazyChoiceView).withFormField(formFieldLazyChoice)
            }
    }

    fun withFormFields(fieldsContainer: FormScheme) {
        formScheme = fieldsContainer

        // Old views are removed first, so calling this again rebuilds the form instead of
        // appending to it.
        viewBinding.formFieldsContainerLayout.removeAllViews()

        fieldsContainer.formFields.forEach { formField ->
            when (formField.formFieldType) {
                FormFieldType.POSTAL_CODE -> addPostalCodeField(formField as FormFieldPostalCode)
                FormFieldType.VAT_NUMBER -> addVatNumberField(formField as FormFieldVatNumber)
                FormFieldType.CHOICE -> addChoiceField(formField as FormFieldChoice)
                FormFieldType.LAZY_CHOICE -> addLazyChoiceField(formField as FormFieldLazyChoice)
                FormFieldType.PHONE -> addPhoneField(formField as FormFieldPhone)
                FormFieldType.EMAIL -> addEmailField(formField as FormFieldEmail)
                FormFieldType.TEXT -> addSimpleTextField(formField as FormFieldSimpleText)
                FormFieldType.CHECKBOX -> addCheckboxField(formField as FormFieldCheckbox)
                FormFieldType.TEXT_AREA -> addTextAreaField(formField as FormFieldTextArea)
                FormFieldType.PASSWORD -> addPasswordField(formField as FormFieldPassword)
                FormFieldType.DATE -> addDateField(formField as FormFieldDate)

                // Hidden types, and any type without a case here, get no view. collectFieldInputs
                // later adds the hidden values from formScheme.
                FormFieldType.HIDDEN_TEXT,
                FormFieldType.HIDDEN_CHECKBOX -> Unit
                else -> {
                }
            }
        }
    }

    /**
     * Stores the manager that date fields need. Call this before withFormFields.
     */
    fun withFragmentManager(supportFragmentManager: FragmentManager) {
        this.fragmentManager = supportFragmentManager
    }
}
