package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewImageLoadingBinding

/**
 * An image with a loader shown while it loads (see LoadingImageViewTarget).
 */
class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewImageLoadingBinding =
        ViewImageLoadingBinding.inflate(LayoutInflater.from(context), this)

    val imageContent: ImageView
        get() = viewBinding.imageContent

    init {
        setLoadingVisible(false)
    }

    fun setLoadingVisible(visible: Boolean) {
        viewBinding.viewLoading.setVisible(visible, true)
    }
}
