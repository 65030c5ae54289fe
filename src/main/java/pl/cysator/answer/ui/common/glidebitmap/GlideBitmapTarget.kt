/*
 * Adapts Glide's CustomTarget to lambdas, so a caller can receive a loaded bitmap without
 * subclassing. The bitmap and transition pass straight through, and the optional clear callback
 * gets a drawable that may be null.
 */
package pl.cysator.answer.ui.common.glidebitmap

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideBitmapTarget(
    private val onResourceReady: (Bitmap, Transition<in Bitmap>?) -> Unit,
    private val onLoadCleared: ((Drawable?) -> Unit)? = null
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady.invoke(bitmap, transition)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        onLoadCleared?.invoke(drawable)
    }
}
