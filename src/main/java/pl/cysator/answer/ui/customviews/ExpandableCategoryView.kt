/*
 * Inflates the category row layout when constructed and gives itself full-width, content-height
 * params, adding no behaviour of its own.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewExpandableCategoryBinding

/**
 * A row of the categories menu: the category name and the expand icon of a section. The row binds
 * its parts through ViewExpandableCategoryBinding.bind.
 */
class ExpandableCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Default params are set before inflation so the row spans its parent even when added
        // without params; params that a parent passes when adding the row replace them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewExpandableCategoryBinding.inflate(LayoutInflater.from(context), this)
    }
}
