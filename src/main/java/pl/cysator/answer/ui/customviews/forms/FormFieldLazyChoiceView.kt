/*
 * Shows a spinner form field whose choices come from a FormFieldLazyChoice and can be rebuilt when
 * another field's value changes. Binding a field with withFormField stores it and refreshes the
 * spinner, and onDependentOnFieldValueChanged updates the field's dependentOnValue before
 * refreshing again. Each refresh loads the entities, puts the hint at position 0 and preselects
 * the initial value. getInputValue maps the selected position back to an entity, and any selection
 * clears the error state.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.databinding.ViewFormFieldChoiceBinding
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class FormFieldLazyChoiceView : ConstraintLayout, FormFieldCommonView<String> {

    /**
     * Every constructor assigns this in inflateView before initView reads it.
     */
    private lateinit var viewBinding: ViewFormFieldChoiceBinding
    private val spinnerAdapter: AnswearSpinnerAdapter by lazy { AnswearSpinnerAdapter() }

    /**
     * Null until withFormField is called; while null, getInputValue returns an empty string.
     */
    private var formField: FormFieldLazyChoice? = null

    constructor(context: Context) : super(context) {
        inflateView()
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        inflateView()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        inflateView()
        initView()
    }


    fun inflateView() {
        viewBinding = ViewFormFieldChoiceBinding.inflate(LayoutInflater.from(context), this)
    }

    fun initView() {
        viewBinding.fieldSpinner.adapter = spinnerAdapter
        viewBinding.fieldSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection clears the error, including selecting the hint at position 0.
                clearErrorState()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    fun withFormField(formFieldLazyChoice: FormFieldLazyChoice) {
        this.formField = formFieldLazyChoice

        refreshSpinner()

        viewBinding.descriptionTv.apply {
            text = formFieldLazyChoice.description
            // Checked after the assignment, so a null or empty description hides the view.
            visibility = if (!viewBinding.descriptionTv.text.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun onDependentOnFieldValueChanged(selectedValue: String?) {
        formField?.dependentOnValue = selectedValue

        refreshSpinner()
    }

    private fun refreshSpinner() {
        // The spinner is disabled when the field has no entities or none is bound.
        spinnerAdapter.isEnabled = !formField?.entities.isNullOrEmpty()

        viewBinding.fieldSpinner.isEnabled = spinnerAdapter.isEnabled

        spinnerAdapter.setItems(formField?.entities)

        // An initialValue not found in entities gives indexOfFirst -1, plus one is 0, so the hint
        // is selected; for entities [A, B], initialValue B selects position 2.
        spinnerAdapter.setFirstAsHint(formField?.hint)

        // The first spinner position is the hint, so entity indices are shifted by one
        formField?.initialValue?.let { initialValue ->
            viewBinding.fieldSpinner.setSelection(formField?.entities?.indexOfFirst{ it == initialValue }?.plus(
                1) ?: 0)
        }
    }

    override fun setError(error: String) {
        spinnerAdapter.setErrorState(true)
    }

    override fun getInputValue(): String {
        // Position 2 maps to entities[1], and the hint at position 0 maps to -1, which yields an
        // empty string.
        val position = viewBinding.fieldSpinner.selectedItemPosition - 1
        val entities = formField?.entities.orEmpty()
        return if (position in entities.indices) {
            entities[position]
        } else {
            ""
        }
    }

    override fun clearErrorState() {
        spinnerAdapter.setErrorState(false)
    }

    override fun clearInputValue() {
        // Position 0 is the hint, so getInputValue returns an empty string afterwards.
        viewBinding.fieldSpinner.setSelection(0)
    }

    override fun onPause() {
        // nothing to do
    }
}
