/*
 * Switches a LoadingImageView's loader with the Glide request: on at start, off on success,
 * failure or clear. Each callback lets the parent target set the drawable on the image first and
 * only then changes the loader, so the loader goes away once the image view holds its final
 * drawable.
 */
package pl.cysator.answer.ui.customviews

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that loads into a LoadingImageView's image, showing its loader until the image (or
 * the error drawable) is there.
 */
class LoadingImageViewTarget(private val loadingImageView: LoadingImageView) :
    DrawableImageViewTarget(loadingImageView.imageContent) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        loadingImageView.setLoadingVisible(true)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        loadingImageView.setLoadingVisible(false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        loadingImageView.setLoadingVisible(false)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Clearing, such as when the request is cancelled or the target reused, also hides the
        // loader so it is not left showing.
        super.onLoadCleared(placeholder)
        loadingImageView.setLoadingVisible(false)
    }
}
