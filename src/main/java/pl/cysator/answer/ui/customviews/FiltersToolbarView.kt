/*
 * Toolbar view with a back icon, a title and a right-hand action text, attached to itself from a
 * merged layout. Each constructor inflates first and then sets listeners, because setUpListeners
 * reads binding. Clicks on the icon or the action text call the nullable onBackClick and
 * onRightActionClick properties, so a host assigns them after construction. Title and action text
 * accept either a string resource id or a plain string.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewFiltersToolbarBinding

class FiltersToolbarView : ConstraintLayout {

    private lateinit var binding: ViewFiltersToolbarBinding

    var onBackClick: (() -> Unit)? = null
    var onRightActionClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.backIv.setOnClickListener { handleBackClick(it) }
        binding.rightActionTv.setOnClickListener { handleRightActionClick(it) }
    }

    private fun handleBackClick(v: View) {
        onBackClick?.invoke()
    }

    private fun handleRightActionClick(v: View) {
        onRightActionClick?.invoke()
    }

    /**
     * An Int argument resolves to this overload and is treated as a string resource id, so a
     * number meant as literal text must be passed as a String.
     */
    fun setRightActionText(@StringRes resId: Int) {
        binding.rightActionTv.setText(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.titleTv.setText(resId)
    }

    fun setRightActionText(title: String) {
        binding.rightActionTv.text = title
    }

    fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    private fun inflateView() {
        binding = ViewFiltersToolbarBinding.inflate(LayoutInflater.from(context), this)
    }
}
