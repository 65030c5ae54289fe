/*
 * Inflates the search layout into itself on construction and has no behaviour of its own; the
 * clear action and any text handling are wired by whoever binds to it.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewAnswearSearchBinding

/**
 * The app's search field: an input with a search icon and a clear button. Screens reach its parts
 * through ViewAnswearSearchBinding.bind.
 */
class AnswearSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewAnswearSearchBinding.inflate(LayoutInflater.from(context), this)
    }
}
