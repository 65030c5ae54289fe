/*
 * A ConstraintLayout that inflates its item layout into itself in each constructor and exposes the
 * colour image, colour name, stroke and selection indicator children through the
 * ColorSelectableCommonView getters. Every constructor inflates before returning, so the getters
 * always find the binding set.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ItemColorSelectableViewBinding

class ColorSelectableItemView : ConstraintLayout, ColorSelectableCommonView {

    /**
     * Assigned only by inflateView; reading it earlier would throw, which the constructors
     * prevent.
     */
    private lateinit var viewBinding: ItemColorSelectableViewBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        inflateView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // Passing this as the parent places the inflated layout inside this view rather than
        // returning a detached tree.
        viewBinding = ItemColorSelectableViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Declared nullable by the interface, but here each getter returns a view from the binding.
     */
    override fun getColorImageView(): ImageView? = viewBinding.colorIv
    override fun getColorNameTextView(): TextView? = viewBinding.colorNameTv
    override fun getColorStrokeView(): View? = viewBinding.colorStrokeIv
    override fun getSelectionIndicatorView(): View? = viewBinding.colorSelectionIndicatorIv
}
