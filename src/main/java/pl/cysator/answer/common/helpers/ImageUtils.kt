/*
 * Loads images with the app's Glide requests into views or bitmap callbacks, and passes image file
 * work to ImageTools. loadImage builds the request in a fixed order: the caller's modifier first,
 * then the error drawable, fitCenter, the transition and a failure listener, and finally it picks
 * a target by view type. loadBitmap follows the same order for a bitmap request, and
 * cancelImageLoad stops a view's pending load.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.Transition
import pl.cysator.answer.ui.common.glidebitmap.BitmapGlideListener
import pl.cysator.answer.ui.common.glidebitmap.GlideBitmapTarget
import pl.cysator.answer.ui.common.glidelistener.SimpleGlideListener
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget

/**
 * Image loading through Glide, plus the file helpers of the search by image.
 */
class ImageUtils {

    companion object {

        /**
         * Loads [url] into an ImageView, or into a LoadingImageView showing its loader meanwhile.
         *
         * @param errorResId drawable shown when the load fails.
         * @param fitCenter scales the image to fit inside the view.
         * @param animate cross-fades the image in.
         * @param requestModifier changes the request before it starts (e.g. a crop).
         * @param listener told when the load fails.
         */
        fun loadImage(
            imageView: View,
            url: String?,
            @DrawableRes errorResId: Int? = null,
            fitCenter: Boolean = false,
            animate: Boolean = true,
            requestModifier: ((GlideRequest<Drawable>) -> GlideRequest<Drawable>)? = null,
            listener: ((GlideException) -> Unit)? = null
        ) {
            // A null url still starts the request; Glide then fails it, so the error drawable and
            // listener apply.
            val glideRequest = GlideApp.with(imageView.context).load(url)
            // The modifier gets the bare request, so the options below are added on top of
            // whatever it set.
            var request: RequestBuilder<Drawable> = requestModifier?.invoke(glideRequest) ?: glideRequest
            errorResId?.let { request = request.error(it) }
            if (fitCenter) {
                request = request.fitCenter()
            }
            // The cross-fade blends the image in over what was shown before; dontAnimate shows it
            // at once.
            request = if (animate) {
                request.transition(DrawableTransitionOptions.withCrossFade())
            } else {
                request.dontAnimate()
            }
            // The wrapping lambda turns a missing exception into one naming the url, so the
            // caller's listener always gets an exception.
            request = request.listener(SimpleGlideListener(onError = { e ->
                listener?.invoke(e ?: GlideException("Loading $url failed"))
            }))
            // Any view that is not a LoadingImageView must be an ImageView, otherwise the cast
            // throws ClassCastException.
            if (imageView is LoadingImageView) {
                request.into(LoadingImageViewTarget(imageView))
            } else {
                request.into(imageView as ImageView)
            }
        }

        /**
         * Loads [url] as a bitmap, handing it to [loadedBitmap], or calling [loadError] on failure.
         */
        fun loadBitmap(
            context: Context,
            url: String,
            @DrawableRes errorResId: Int?,
            request: ((GlideRequest<Bitmap>) -> GlideRequest<Bitmap>)? = null,
            loadedBitmap: (Bitmap, Transition<in Bitmap>?) -> Unit,
            loadError: () -> Unit = {}
        ) {
            // asBitmap comes before load, so the model is decoded as a Bitmap.
            val glideRequest = GlideApp.with(context).asBitmap().load(url)
            var builder: RequestBuilder<Bitmap> = request?.invoke(glideRequest) ?: glideRequest
            errorResId?.let { builder = builder.error(it) }
            // The target receives loadedBitmap, and the listener only the error callback.
            builder.listener(BitmapGlideListener(onError = { loadError() }))
                .into(GlideBitmapTarget(loadedBitmap))
        }

        fun cancelImageLoad(imageView: ImageView) {
            // Clearing the view cancels its pending load, so a late result cannot land in a reused
            // view.
            Glide.with(imageView.context).clear(imageView)
        }

        /**
         * Copies the image at [sourceUri] upright into [storagePath]/[fileName]; null on failure.
         */
        fun copyImageWithNoRotation(context: Context, sourceUri: Uri, storagePath: String, fileName: String): String? =
            ImageTools.copyImageWithNoRotation(context, sourceUri, storagePath, fileName)

        /**
         * Writes a base64 image to [directory]/[fileName] and returns the path.
         */
        fun saveBase64Image(image: String, directory: String, fileName: String): String =
            ImageTools.saveBase64Image(image, directory, fileName)
    }
}
