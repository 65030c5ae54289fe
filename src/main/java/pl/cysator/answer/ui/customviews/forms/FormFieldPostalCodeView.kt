/*
 * Extends the simple text field with an input mask set through setPostCodeMask. The mask comes
 * from the inputmask library's MaskedTextChangedListener, which serves as both the text watcher
 * and the focus listener. The current listener is kept in textWatcher, so calling setPostCodeMask
 * again replaces the mask instead of stacking formatters.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.model.Notation

/**
 * View is like [FormFieldSimpleTextView] but adds additional formatting.
 * ex. "XX-XXX"
 */
class FormFieldPostalCodeView : FormFieldSimpleTextView {

	private var textWatcher: TextWatcher? = null

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	fun setPostCodeMask(mask: String, notations: List<Notation>, numerical: Boolean) {
		// Detaches the previous mask's watcher so two masks never reformat the same text.
		textWatcher?.let { viewBinding.inputAet.removeTextChangedListener(it) }
		val textListener = MaskedTextChangedListener(mask, viewBinding.inputAet.inputView)
		textListener.customNotations = notations
		viewBinding.inputAet.addTextChangedListener(textListener)
		viewBinding.inputAet.setOnFocusChangeListener(textListener)
		this.textWatcher = textListener
		// Numerical mode shows a number keyboard and accepts only digits and the hyphen, the
		// separator in masks such as "XX-XXX".
		if (numerical) {
			viewBinding.inputAet.setInputType(InputType.TYPE_CLASS_NUMBER)
			viewBinding.inputAet.setKeyListener(DigitsKeyListener.getInstance("0123456789-"))
		} else {
			viewBinding.inputAet.setInputType(InputType.TYPE_CLASS_TEXT)
		}
	}
}
