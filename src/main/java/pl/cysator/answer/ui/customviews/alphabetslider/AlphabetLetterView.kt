/*
 * Renders one letter of the alphabet slider as an inflated layout holding a label and an
 * underline. Every constructor funnels into init, which inflates the binding before reading
 * attributes, because attribute text is written straight into the label. After that, callers drive
 * the look through three calls: setItem sets the capitalized text, setAvailable picks a black or
 * grey colour, and setSelected switches to a semi-bold font and shows the underline.
 */
package pl.cysator.answer.ui.customviews.alphabetslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.databinding.ViewSliderLetterBinding

class AlphabetLetterView : ConstraintLayout {

    /**
     * Assigned by inflateView during construction, and every other method reads it.
     */
    private lateinit var viewBinding: ViewSliderLetterBinding

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Takes the attribute at index 0 of the BrandsLetterView styleable as the initial label text.
     * If it is absent, the label keeps its layout text.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.BrandsLetterView,
            defStyleAttr,
            defStyleRes
        )
        try {
            a.getString(0)?.let { text ->
                viewBinding.labelTv.text = text
            }
        } finally {
            // Runs in finally, so the TypedArray is returned even if setting the text throws.
            a.recycle()
        }
    }

    private fun inflateView() {
        // The two-argument binding inflate puts the layout's views directly under this view.
        viewBinding = ViewSliderLetterBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflateView()
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    fun setAvailable(available: Boolean) {
        viewBinding.labelTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (available) R.color.black else R.color.grey_white
            )
        )
    }

    fun setItem(label: String) {
        // For example, "shoes" becomes "Shoes". Locale.ROOT keeps the result the same in every
        // device language, and an empty label stays empty.
        viewBinding.labelTv.text = label.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    override fun setSelected(selected: Boolean) {
        // Calls super so the View's own selected state stays in step, since the row holder sets
        // selection through isSelected.
        super.setSelected(selected)
        viewBinding.labelTv.typeface = AnswearTypefaceProvider.getTypeface(
            context,
            if (selected) AnswearTypefaceId.EUCLID_SEMI_BOLD else AnswearTypefaceId.EUCLID_REGULAR
        )
        viewBinding.underlineView.setVisible(selected, true)
    }
}
