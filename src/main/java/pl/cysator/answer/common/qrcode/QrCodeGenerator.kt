/*
 * Any exception from the encoder is printed and turned into a null return, so callers must handle
 * a missing bitmap.
 */
package pl.cysator.answer.common.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

object QrCodeGenerator {
    fun generateQrCodeBitmap(content: String, sizePx: Int): Bitmap? {
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // RGB_565 has no alpha channel, so every pixel is opaque, and the matrix was requested at
        // the same sizePx square so its indices line up with the bitmap's.
        val qrCodeBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.RGB_565)

        for (x in 0 until sizePx) {
            for (y in 0 until sizePx) {
                // Set bits become black and clear bits white, one setPixel call each, so sizePx
                // 300 means 90,000 calls.
                qrCodeBitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        return qrCodeBitmap
    }
}
