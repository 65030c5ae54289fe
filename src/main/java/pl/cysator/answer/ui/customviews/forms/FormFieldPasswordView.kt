/*
 * Password variant of the simple text field that keeps the parent's constructors. After the
 * parent's initView, it adds an eye icon in the third drawable slot and switches the input to a
 * password type with a custom typeface.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.util.AttributeSet
import pl.cysator.answer.R

class FormFieldPasswordView : FormFieldSimpleTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        super.initView()
        viewBinding.inputAet.setDrawable(0, 0, R.drawable.eye_icon, 0)
        viewBinding.inputAet.setPasswordInputTypeWithCustomTypeface()
    }
}
