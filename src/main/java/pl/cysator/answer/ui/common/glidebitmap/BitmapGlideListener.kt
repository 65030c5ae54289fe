/*
 * Wraps Glide bitmap request callbacks in two optional lambdas. onSuccess runs when the bitmap is
 * ready. onError receives the failure cause, which may be null.
 */
package pl.cysator.answer.ui.common.glidebitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapGlideListener(
    val onSuccess: (() -> Unit)? = null,
    val onError: ((GlideException?) -> Unit)? = null
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess?.invoke()
        // Returning false leaves the event unconsumed, so Glide still hands the bitmap to the
        // target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        onError?.invoke(e)

        return false
    }

}
