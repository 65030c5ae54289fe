/*
 * Menu row view that inflates its item layout into itself and, when built from XML, takes its
 * title text from the view's styled attributes.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ItemMenuOptionBinding

class MenuOptionView : ConstraintLayout {
    private lateinit var binding: ItemMenuOptionBinding

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()

        // Construction from code passes null attributes, so the title keeps the text the layout
        // defines.
        attrs?.let { applyAttributes(context, it) }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val viewBinding = binding
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuOptionView)

        try {
            // Index 0 of the MenuOptionView styleable holds the title text
            typedArray.getString(0)?.let { viewBinding.infoTitle.setText(it) }
        } finally {
            // Recycling in finally releases the TypedArray even if reading it or setting the text
            // throws.
            typedArray.recycle()
        }
    }

    private fun inflateView() {
        // With attachToParent true, the layout root is added as a child of this view.
        binding = ItemMenuOptionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
