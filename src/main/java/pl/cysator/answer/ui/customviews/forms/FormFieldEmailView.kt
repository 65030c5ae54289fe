/*
 * Reuses the simple text field and changes only the input type, to email addresses.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class FormFieldEmailView : FormFieldSimpleTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Calls the base setup first, so the email input type replaces whatever type that setup
     * assigned.
     */
    override fun initView() {
        super.initView()
        viewBinding.inputAet.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

}
