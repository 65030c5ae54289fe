/*
 * Shows a single-choice form field as a spinner that lists the field's item titles after a leading
 * hint position, and maps the selected position back to an item id. Each constructor inflates the
 * binding and then attaches the adapter and selection listener. withFormField supplies the field,
 * and refreshSpinner rebuilds the adapter from it. onDependentOnFieldValueChanged stores a value
 * on the field and runs refreshSpinner again, which enables the spinner once that value is
 * present.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.communication.internal.model.forms.FormFieldChoice
import pl.cysator.answer.databinding.ViewFormFieldChoiceBinding
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class FormFieldChoiceView : ConstraintLayout, FormFieldCommonView<String?> {

    private lateinit var viewBinding: ViewFormFieldChoiceBinding

    private var formField: FormFieldChoice? = null
    /**
     * Defaults to a no-op. It receives the field's requiredFor key and the selected item id, or
     * null while the hint position is selected.
     */
    var spinnerSelectionChangedListener: (requiredFor: String, selectedValue: String?) -> Unit =
        { _, _ -> }
    private val spinnerAdapter: AnswearSpinnerAdapter by lazy {
        AnswearSpinnerAdapter()
    }

    constructor(context: Context) : super(context) {
        inflateView()
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        inflateView()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflateView()
        initView()
    }

    private fun refreshSpinner() {
        // Enabled when the field has no dependency, or once a value for it has been set through
        // onDependentOnFieldValueChanged.
        spinnerAdapter.isEnabled =
            formField?.dependentOnFieldId == null || formField?.dependentOnValue != null
        viewBinding.fieldSpinner.isEnabled = spinnerAdapter.isEnabled
        spinnerAdapter.items = formField?.items?.map { it.title }
        spinnerAdapter.firstAsHint = formField?.hint
        formField?.initialValue?.let {
            // Offset by one for the hint position: item index 2 selects position 3, and an id
            // missing from items gives -1 and so position 0.
            val initialValueIndex = formField!!.items.indexOfFirst { v -> v.id == it }
            viewBinding.fieldSpinner.setSelection(initialValueIndex + 1)
        }
    }

    override fun onPause() {
    }

    /**
     * Runs before initView in every constructor, so viewBinding is set before initView touches it.
     */
    fun inflateView() {
        viewBinding =
            ViewFormFieldChoiceBinding.inflate(LayoutInflater.from(context), this)
    }

    fun initView() {
        viewBinding.fieldSpinner.adapter = spinnerAdapter
        viewBinding.fieldSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                clearErrorState()
                // With no requiredFor key nothing is reported, but the error flag is still
                // cleared.
                formField?.requiredFor?.let {
                    spinnerSelectionChangedListener.invoke(
                        it,
                        if (position > 0) getInputValue() else null
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun onDependentOnFieldValueChanged(selectedValue: String?) {
        formField?.dependentOnValue = selectedValue
        refreshSpinner()
    }

    fun withFormField(formFieldChoice: FormFieldChoice) {
        formField = formFieldChoice
        refreshSpinner()
        viewBinding.descriptionTv.text = formFieldChoice.description
        viewBinding.descriptionTv.visibility =
            if (viewBinding.descriptionTv.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun clearInputValue() {
        viewBinding.fieldSpinner.setSelection(0)
    }

    override fun getInputValue(): String {
        // Position 0 maps to -1 and falls through to the empty string. So does any position before
        // withFormField has supplied items.
        val selectedIndex = viewBinding.fieldSpinner.selectedItemPosition - 1
        val items = formField?.items ?: emptyList()
        val selected: String

        if (selectedIndex in 0 until items.size) {
            selected = items[selectedIndex].id
        } else {
            selected = ""
        }

        return selected
    }

    override fun setError(error: String) {
        spinnerAdapter.errorState = true
    }

    override fun clearErrorState() {
        spinnerAdapter.errorState = false
    }
}
