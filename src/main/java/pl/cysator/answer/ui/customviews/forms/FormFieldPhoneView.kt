/*
 * Shows a phone-number form field made of a local-number input plus an optional prefix. With
 * exactly one prefix, the prefix appears as a fixed, disabled text input; with several, it appears
 * as a spinner. Until withFormField sets formField, no prefixes or hints exist and the spinner
 * stays empty. getInputValue joins whichever prefix view is visible with the typed number. The
 * error label, the input and the spinner adapter share one error state, which focusing the input
 * or picking a spinner item clears.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.cysator.answer.common.extension.emptyToNull
import pl.cysator.answer.common.extension.getHint
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.forms.FormFieldPhone
import pl.cysator.answer.databinding.ViewFormFieldPhoneBinding
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class FormFieldPhoneView : ConstraintLayout, FormFieldCommonView<String> {

	private lateinit var viewBinding: ViewFormFieldPhoneBinding
	/**
	 * Built by SpinnerAdapterProvider on first access, which happens when initView attaches it to
	 * the spinner.
	 */
	private val spinnerAdapter: AnswearSpinnerAdapter by lazy(SpinnerAdapterProvider)

	private var formField: FormFieldPhone? = null

	/**
	 * An empty input yields an empty string with no prefix added; typing "600123456" with "+48"
	 * selected in the spinner yields "+48600123456".
	 */
	override fun getInputValue(): String {
		var value = viewBinding.inputAet.inputText.ifEmpty {
			null
		}

		if (value != null) {
			// When neither prefix view is visible, because the field has no prefixes, the number
			// is returned exactly as typed.
			when {
				viewBinding.prefixAet.isVisible -> value = viewBinding.prefixAet.inputText + value
				viewBinding.prefixSpinner.isVisible -> value = prefixSpinnerValue + value
			}
		}

		return value.orEmpty()
	}

	private val prefixSpinnerValue: String
		get() {
			val position = viewBinding.prefixSpinner.selectedItemPosition
			// The spinner reports a negative position when it holds no items; otherwise the
			// position indexes formField.prefixes, the same list populateSpinner handed to the
			// adapter.
			return if (position < 0) ""
			else formField?.prefixes?.get(position).orEmpty()
		}

	constructor(context: Context) : super(context) {
		inflateView()
		initView()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		inflateView()
		initView()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		inflateView()
		initView()
	}

	override fun clearErrorState() {
		viewBinding.phoneErrorTv.text = ""
		viewBinding.phoneErrorTv.visibility = View.GONE
		spinnerAdapter.setErrorState(false)
	}

	override fun clearInputValue() {
		viewBinding.inputAet.setText("")
		// Restores the default prefix, or the one matching the initial value, so a cleared field
		// starts from the same prefix as a new one.
		selectPrefix()
	}

	override fun onPause() = Unit

	override fun setError(error: String) {
		viewBinding.phoneErrorTv.text = error
		viewBinding.phoneErrorTv.visibility = View.VISIBLE
		viewBinding.inputAet.setErrorState()
		// The adapter's error look is set only when the spinner is the visible prefix view.
		if (viewBinding.prefixSpinner.isVisible) {
			spinnerAdapter.setErrorState(true)
		}
	}

	fun inflateView() {
		viewBinding = ViewFormFieldPhoneBinding.inflate(LayoutInflater.from(context), this)
	}

	fun initView() {
		viewBinding.inputAet.inputType = InputType.TYPE_CLASS_PHONE
		viewBinding.inputAet.setInputFocusChangedListener { hasFocus ->
			if (hasFocus) {
				clearErrorState()
			}
		}
		viewBinding.prefixSpinner.adapter = spinnerAdapter
		viewBinding.prefixSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// The input's own error is cleared only while an error message is actually
				// showing.
				if (viewBinding.phoneErrorTv.isVisible) {
					viewBinding.inputAet.clearErrorState()
				}
				clearErrorState()
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
				// Nothing to do
			}
		}
	}

	fun withFormField(phoneFormField: FormFieldPhone) {
		formField = phoneFormField
		updateHints()
		viewBinding.inputAet.setCharactersLimit(phoneFormField.maxLength)
		viewBinding.descriptionTv.text = phoneFormField.description
		// Hides the description when it is null or empty.
		viewBinding.descriptionTv.isVisible = viewBinding.descriptionTv.text?.isNotEmpty() == true
		phoneFormField.initialValueWithoutPrefix?.let {
			viewBinding.inputAet.setText(it)
		}
		// The initial number was just set without its prefix; populateSpinner picks the prefix
		// separately from the full initialValue.
		updatePrefixViews(phoneFormField.prefixes)
	}

	private fun selectPrefix() {
		val prefixes = formField?.prefixes.orEmpty()
		// With zero or one prefix there is no spinner choice to make.
		if (formField == null || prefixes.size <= 1) return

		val field = formField!!
		// Here defaultPrefix takes priority over a prefix matching initialValue, the reverse of
		// the order in populateSpinner.
		val prefixToSelect = field.defaultPrefix?.emptyToNull()
			?: prefixes.firstOrNull { prefix -> field.initialValue?.startsWith(prefix) == true }
		val pos = prefixes.indexOfFirst { it == prefixToSelect }
		viewBinding.prefixSpinner.setSelection(pos)
	}

	private fun updateHints() {
		val field = formField ?: return
		// Without prefixes the hint sits inside the input; otherwise it goes to a separate label,
		// shown only when the field has a title.
		if (field.prefixes.isEmpty()) {
			viewBinding.inputAet.setHint(field.getHint())
		} else {
			viewBinding.phoneHintTv.setText(field.getHint())
			viewBinding.phoneHintTv.setVisible(field.title.isNotEmpty())
		}
	}

	private fun updatePrefixViews(prefixes: List<String>) {
		with(viewBinding) {
			prefixAet.setVisible(prefixes.size == 1, prefixes.isEmpty())
			prefixSpinner.setVisible(prefixes.size > 1, true)
		}
		if (prefixes.size == 1) {
			viewBinding.prefixAet.setText(prefixes[0])
			viewBinding.prefixAet.setDisableState()
		}
		if (prefixes.size > 1) {
			populateSpinner()
		}
	}

	private fun populateSpinner() {
		val prefixes = formField?.prefixes.orEmpty()
		// A prefix found at the start of initialValue beats defaultPrefix; with prefixes
		// ["+48","+49"] and initialValue "+49123", index 1 is selected.
		val initialPrefix = formField?.initialValue?.emptyToNull()
			?.let { initialValue ->
				prefixes.firstOrNull { initialValue.startsWith(it) }
			}
		val prefix = initialPrefix ?: formField?.defaultPrefix
		spinnerAdapter.setItems(prefixes)
		if (prefix != null) {
			val selectionIndex = prefixes.indexOfFirst { it == prefix }
			// Index 0 is skipped because it is the spinner's selection after setItems, and -1,
			// meaning not found, is skipped too.
			if (selectionIndex > 0) {
				viewBinding.prefixSpinner.setSelection(selectionIndex)
			}
		}
	}

	/**
	 * Implements Function0 so the object can be passed directly to lazy().
	 */
	private object SpinnerAdapterProvider : Function0<AnswearSpinnerAdapter> {
		override fun invoke() = AnswearSpinnerAdapter()
	}
}
