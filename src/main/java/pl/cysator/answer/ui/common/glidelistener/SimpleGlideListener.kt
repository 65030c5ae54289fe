/*
 * Drawable counterpart of the bitmap listener. It reports success or failure of a Glide drawable
 * load through two optional lambdas and forwards only the exception, which may be null, never the
 * drawable.
 */
package pl.cysator.answer.ui.common.glidelistener

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SimpleGlideListener(
    val onSuccess: (() -> Unit)? = null,
    val onError: ((GlideException?) -> Unit)? = null
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess?.invoke()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError?.invoke(e)
        // Returning false leaves the event unconsumed, so Glide still delivers the failure to the
        // target.
        return false
    }

}
