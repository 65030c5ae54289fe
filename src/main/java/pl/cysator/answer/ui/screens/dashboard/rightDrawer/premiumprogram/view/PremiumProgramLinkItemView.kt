/*
 * A vertical LinearLayout that inflates its own item layout into itself and reads a label from XML
 * attributes. It shows an optional second text only when that text is non-empty and forwards taps
 * on the content container to a settable callback. Every constructor sets the orientation and then
 * calls init. Inside init the binding must be inflated first, because attribute handling and the
 * click listener both use viewBinding.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewPremiumProgramLinkItemBinding

class PremiumProgramLinkItemView : LinearLayout {

    /**
     * Assigned only in initBinding; any access before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewPremiumProgramLinkItemBinding

    /**
     * Read at tap time rather than copied into the listener, so it can be assigned after
     * construction; while null, taps do nothing.
     */
    var onActionClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        init(attrs, defStyleAttr, 0)
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        initBinding()
        applyAttributes(attrs, defStyleAttr, defStyleRes)
        bindClickListener()
    }

    /**
     * An empty string hides the view entirely instead of leaving a blank line.
     */
    fun setOptionalText(optionalText: String) {
        viewBinding.optionalTextTv.apply {
            text = optionalText
            isVisible = optionalText.isNotEmpty()
        }
    }

    private fun bindClickListener() {
        viewBinding.contentContainer.setOnClickListener {
            onActionClick?.invoke()
        }
    }

    private fun initBinding() {
        // Passing this as the parent places the inflated views inside this layout as its children.
        viewBinding = ViewPremiumProgramLinkItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * defStyle and arg are passed as the default style attribute and default style resource,
     * matching what init received.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int, arg: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.PremiumProgramLinkItemView, defStyle, arg
        ).apply {
            try {
                // First attribute of the styleable holds the label text
                getString(0)?.let {
                    viewBinding.labelTv.text = it
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
    }
}
