/*
 * A one-line text field whose keyboard capitalises every letter typed.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * The VAT number field; the form follows its text to fill in the company's data.
 */
class FormFieldVatNumberView : FormFieldSimpleTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        super.initView()
        // Set after the parent's initView, so it replaces whatever input type was there before.
        viewBinding.inputAet.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }
}
