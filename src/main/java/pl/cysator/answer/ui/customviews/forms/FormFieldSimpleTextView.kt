/*
 * A one-line form text field built on a shared layout with an input view and an optional
 * description. Every constructor inflates the layout and then calls initView, which subclasses
 * override to change the input type. withFormField then applies the hint, the length limit, the
 * description and the initial value from the form data. The form reads the text through
 * getInputValue and can follow typing with setInputTextChangedListener, which keeps at most one
 * watcher of its own attached.
 */
package pl.cysator.answer.ui.customviews.forms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.getHint
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.databinding.ViewFormFieldSimpleTextBinding

/**
 * A one-line text field of a dynamic form; the other text fields extend it.
 */
open class FormFieldSimpleTextView : ConstraintLayout, FormFieldCommonView<String> {

    /**
     * Every constructor inflates before initView, so subclasses can use the binding there.
     */
    protected lateinit var viewBinding: ViewFormFieldSimpleTextBinding

    /**
     * The watcher added by setInputTextChangedListener, kept so it can be removed again; null when
     * none is attached.
     */
    private var inputTextWatcher: TextWatcher? = null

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

    private fun inflateView() {
        viewBinding = ViewFormFieldSimpleTextBinding.inflate(LayoutInflater.from(context), this)
    }

    protected open fun initView() {
        // Hidden until withFormField receives a non-empty description.
        viewBinding.descriptionTv.setVisible(false, true)
    }

    open fun withFormField(formField: FormFieldSimpleText) {
        // getHint builds the hint from the form field; a subclass may overwrite it afterwards.
        viewBinding.inputAet.setHint(formField.getHint())
        viewBinding.inputAet.setCharactersLimit(formField.maxLength)
        viewBinding.descriptionTv.text = formField.description
        viewBinding.descriptionTv.setVisible(!formField.description.isNullOrEmpty(), true)
        // A null initial value leaves the current text in place instead of clearing it.
        formField.initialValue?.let { viewBinding.inputAet.setText(it) }
    }

    /**
     * Tells [listener] the text after each change; a second call replaces the first listener.
     */
    fun setInputTextChangedListener(listener: (String) -> Unit) {
        // Removing the earlier watcher first stops a second call from leaving two listeners firing
        // on each change.
        clearTextChangeListener()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string.
                listener(s?.toString().orEmpty())
            }
        }
        viewBinding.inputAet.addTextChangedListener(watcher)
        inputTextWatcher = watcher
    }

    fun clearTextChangeListener() {
        // Only this class's own watcher is removed; other watchers on the input stay attached.
        inputTextWatcher?.let { viewBinding.inputAet.removeTextChangedListener(it) }
        inputTextWatcher = null
    }

    override fun getInputValue(): String = viewBinding.inputAet.inputText

    override fun clearInputValue() {
        viewBinding.inputAet.setText("")
    }

    override fun setError(error: String) {
        viewBinding.inputAet.setError(error)
    }

    override fun clearErrorState() {
        viewBinding.inputAet.clearErrorState()
    }

    /**
     * A plain text field has nothing to do when the screen pauses.
     */
    override fun onPause() {
    }
}
