/*
 * Inflates the loader layout into itself when constructed and adds no methods, so showing and
 * hiding it is plain view visibility.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewLoadingBinding

/**
 * The app's loader; screens show and hide it with setVisible.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewLoadingBinding =
        ViewLoadingBinding.inflate(LayoutInflater.from(context), this)
}
