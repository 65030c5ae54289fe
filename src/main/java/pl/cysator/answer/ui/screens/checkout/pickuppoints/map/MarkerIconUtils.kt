/*
 * Builds map marker icons by drawing drawables into ARGB_8888 bitmaps and wrapping them as
 * BitmapDescriptor. A pin starts from a layer drawable: its marker layer is swapped for a black or
 * grey pin, and its deliveryMethodIcon layer optionally gets a bitmap. loadPinMarker fetches that
 * bitmap through ImageUtils with a circle crop. Both the loaded and the error callbacks deliver a
 * pin of the same colour, with or without the icon.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import org.norvevik.g.maps.model.BitmapDescriptor
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ImageUtils

object MarkerIconUtils {

    /**
     * The bitmap takes the drawable's intrinsic size. Bitmap.createBitmap throws for a width or
     * height of zero or less, such as the -1 returned by drawables without an intrinsic size.
     */
    private fun drawableToMarker(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        canvas.apply {
            setBitmap(bitmap)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            drawable.draw(canvas)
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun createPinMarker(
        context: Context,
        @DrawableRes pinMarkerRes: Int,
        deliveryMethodIconBitmap: Bitmap?
    ): BitmapDescriptor {
        // The cast throws if the resource does not inflate to a LayerDrawable.
        val pinMarkerDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.pin_map_marker_drawable
        ) as LayerDrawable

        pinMarkerDrawable.setDrawableByLayerId(
            R.id.marker,
            AppCompatResources.getDrawable(context, pinMarkerRes)
        )

        // With no bitmap, the deliveryMethodIcon layer keeps whatever the layer resource defines.
        if (deliveryMethodIconBitmap != null) {
            pinMarkerDrawable.setDrawableByLayerId(
                R.id.deliveryMethodIcon,
                BitmapDrawable(context.resources, deliveryMethodIconBitmap)
            )
        }

        return drawableToMarker(pinMarkerDrawable)
    }

    fun createUserLocationMarker(context: Context): BitmapDescriptor {
        val drawable = AppCompatResources.getDrawable(
            context,
            R.drawable.location_blue_dot_drawable
        )!!
        return drawableToMarker(drawable)
    }

    @DrawableRes
    fun getPinMarkerRes(isSelectedPickupPoint: Boolean): Int {
        return if (isSelectedPickupPoint) {
            R.drawable.black_pin_map_marker
        } else {
            R.drawable.grey_pin_map_marker
        }
    }

    fun loadPinMarker(
        context: Context,
        iconUrl: String?,
        isSelectedPickupPoint: Boolean,
        onLoadPinMarker: (BitmapDescriptor) -> Unit
    ) {
        @DrawableRes val pinMarkerRes = getPinMarkerRes(isSelectedPickupPoint)

        // A null iconUrl is passed as an empty string. Whichever callback ImageUtils invokes,
        // onLoadPinMarker receives a pin in the colour chosen above.
        ImageUtils.loadBitmap(
            context,
            iconUrl.orEmpty(),
            null,
            request = { it.circleCrop() },
            loadedBitmap = { bitmap, _ ->
                onLoadPinMarker(createPinMarker(context, pinMarkerRes, bitmap))
            },
            loadError = {
                onLoadPinMarker(createPinMarker(context, pinMarkerRes, null))
            }
        )
    }
}
