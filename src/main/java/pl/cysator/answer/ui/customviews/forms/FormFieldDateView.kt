/*
 * Wraps a date selector as a form field, configuring it from a FormFieldDate and reading the
 * chosen date back as a DateTime. withFormField stores the field and copies only the non-null
 * initial value and bounds, so a later call with nulls keeps the earlier ones. A fragment manager
 * reaches the selector only through a separate call to setSupportFragmentManager.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.forms.FormFieldDate
import pl.cysator.answer.databinding.ViewFormFieldDateSelectionBinding

class FormFieldDateView : ConstraintLayout, FormFieldCommonView<DateTime?> {

    private lateinit var viewBinding: ViewFormFieldDateSelectionBinding

    private var formField: FormFieldDate? = null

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

    override fun onPause() {
    }

    /**
     * Runs before initView in every constructor, so viewBinding exists before withFormField or any
     * accessor uses it.
     */
    fun inflateView() {
        viewBinding =
            ViewFormFieldDateSelectionBinding.inflate(LayoutInflater.from(context), this)
    }

    protected fun initView() {
    }

    fun withFormField(dateFormField: FormFieldDate) {
        formField = dateFormField

        dateFormField.initialValue?.let { viewBinding.selectDateView.setupSelectedDate(it) }
        dateFormField.minDate?.let { viewBinding.selectDateView.minDateTime = it }
        dateFormField.maxDate?.let { viewBinding.selectDateView.maxDateTime = it }
        // This only ever disables the selector; nothing here enables it again.
        if (dateFormField.disabled) {
            viewBinding.selectDateView.setDisabledState()
        }
    }

    override fun clearInputValue() {
        // Skips clearing when the field is disabled, and also before any field is set, since null
        // == false is false.
        if (formField?.disabled == false) {
            viewBinding.selectDateView.clearDate()
        }
    }

    override fun getInputValue(): DateTime? = viewBinding.selectDateView.getDateTime()

    override fun setError(error: String) {
        viewBinding.selectDateView.setupErrorState(error)
    }

    override fun clearErrorState() {
    }

    fun setSupportFragmentManager(fragmentManager: FragmentManager) {
        viewBinding.selectDateView.withSupportFragmentManager(fragmentManager)
    }

}
