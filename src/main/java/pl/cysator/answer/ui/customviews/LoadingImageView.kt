/*
 * Stacks an image and a loader. The loader starts hidden and is switched by setLoadingVisible,
 * which LoadingImageViewTarget calls as a Glide load runs. Whenever layout params are set on this
 * view, the inner image's size mode is derived from them. The image can also be dimmed to half
 * alpha.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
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

    /**
     * The inner image view, which the Glide target draws into.
     */
    val imageContent: ImageView
        get() = viewBinding.imageContent

    init {
        setLoadingVisible(false)
    }

    /**
     * The image fills the box this view is given, and keeps to its own (capped) size only where this
     * view wraps its content.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        // Runs both for params set from code and when a parent attaches this view. A side that is
        // not wrap-content makes the image fill its constraints, and a wrap-content side lets it
        // wrap: width 200dp with height wrap gives the image MATCH_CONSTRAINT width and
        // WRAP_CONTENT height.
        viewBinding.imageContent.updateLayoutParams<LayoutParams> {
            width = if (params.width == LayoutParams.WRAP_CONTENT) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_CONSTRAINT
            height = if (params.height == LayoutParams.WRAP_CONTENT) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_CONSTRAINT
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        viewBinding.viewLoading.setVisible(visible, true)
    }

    /**
     * Dims the image, e.g. for a product that can't be bought.
     */
    fun setContentImageSemiTransparent(semiTransparent: Boolean) {
        // Half alpha when dimmed, full alpha otherwise.
        viewBinding.imageContent.alpha = if (semiTransparent) SEMI_TRANSPARENT_ALPHA else 1f
    }

    private companion object {
        const val SEMI_TRANSPARENT_ALPHA = 0.5f
    }
}
