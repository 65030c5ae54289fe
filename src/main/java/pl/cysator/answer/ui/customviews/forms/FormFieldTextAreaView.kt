/*
 * A text field that accepts several lines of text and is otherwise set up like the one-line field.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldTextArea

/**
 * A multi-line text field; the field's placeholder, when given, is its hint.
 */
class FormFieldTextAreaView : FormFieldSimpleTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        super.initView()
        // Set after the parent's initView, so it replaces the parent's input type and allows line
        // breaks.
        viewBinding.inputAet.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    /**
     * If the field is not a FormFieldTextArea, or its placeholder is null, the hint set by the
     * parent stays.
     */
    override fun withFormField(formField: FormFieldSimpleText) {
        super.withFormField(formField)
        (formField as? FormFieldTextArea)?.placeholder?.let { viewBinding.inputAet.setHint(it) }
    }
}
