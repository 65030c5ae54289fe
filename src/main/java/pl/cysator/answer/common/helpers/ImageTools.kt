/*
 * Loads images from a content Uri or a file path, turns their pixels upright according to the EXIF
 * orientation tag, and writes bitmaps or Base64 data to files. Reading goes through
 * getImageRotation, which maps the tag to 0, 90, 180 or 270 degrees, then a decode, then
 * rotateBitmap when the angle is non-zero. copyImageWithNoRotation chains that read with
 * saveBitmapToFile, so the saved file holds already rotated pixels. cutFromBitmap crops a region
 * clamped to the bitmap's size.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import pl.cysator.answer.communication.internal.model.ImageBounds

class ImageTools {
    companion object {
        fun getCorrectlyRotatedBitmap(context: Context, inputFile: Uri): Bitmap {
            val rotation = getImageRotation(context, inputFile)

            val inputStream = context.contentResolver.openInputStream(inputFile)
            // A Uri that yields no stream gives a 1x1 blank bitmap instead of an exception. The
            // Uri is opened a second time because getImageRotation closed its own stream after
            // reading EXIF.
            if (inputStream == null) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            var bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()

            if (rotation != 0) {
                val rotatedBitmap = rotateBitmap(bitmap, rotation)
                // rotateBitmap builds a new bitmap here, so the unrotated source is recycled to
                // release its pixels.
                bitmap.recycle()
                bitmap = rotatedBitmap
            }

            return bitmap
        }

        fun getCorrectlyRotatedBitmap(filePath: String): Bitmap {
            val rotation = getImageRotation(filePath)
            var bitmap: Bitmap = BitmapFactory.decodeFile(filePath)

            if (rotation != 0) {
                val rotatedBitmap = rotateBitmap(bitmap, rotation)
                bitmap.recycle()
                bitmap = rotatedBitmap
            }

            return bitmap
        }

        @Throws(IOException::class)
        fun getImageRotation(context: Context, inputFile: Uri): Int {
            // A Uri with no stream counts as unrotated; the stream is closed through also, only
            // after the EXIF parse.
            val inputStream = context.contentResolver.openInputStream(inputFile) ?: return 0
            return exifToDegrees(ExifInterface(inputStream)).also {
                inputStream.close()
            }
        }

        fun getImageRotation(filePath: String): Int {
            return exifToDegrees(ExifInterface(filePath))
        }

        /**
         * Only the three pure rotations are mapped; a missing tag, normal orientation and mirrored
         * or transposed values give 0, so flipped images stay as they are. E.g.
         * ORIENTATION_ROTATE_270 yields 270.
         */
        private fun exifToDegrees(exif: ExifInterface): Int {
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL,
            )

            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }

        /**
         * createBitmap moves the rotated image back into view, so a 90 or 270 turn swaps the
         * sides: 4000x3000 becomes 3000x4000. The final true turns on filtering.
         */
        fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
            val matrix = Matrix().apply { postRotate(rotation.toFloat()) }

            val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true,
            )

            return newBitmap
        }

        fun cutFromBitmap(bitmap: Bitmap, bounds: ImageBounds): Bitmap {
            // The size is clamped so the region ends inside the bitmap. E.g. width 1000, x1=800,
            // x2=1200 gives 200, not 400. Reversed or equal bounds give 1.
            val x = bounds.x1.coerceAtMost(bitmap.width - 1)
            val y = bounds.y1.coerceAtMost(bitmap.height - 1)
            val width = (bounds.x2 - x).coerceIn(1, bitmap.width - x)
            val height = (bounds.y2 - y).coerceIn(1, bitmap.height - y)
            return Bitmap.createBitmap(
                bitmap,
                x,
                y,
                width,
                height,
            )
        }

        /**
         * Always encodes JPEG at quality 100, whatever extension fileName has. The result of
         * mkdirs is ignored, as it is false for an existing folder. Any failure is printed and
         * gives null; otherwise the full path comes back.
         */
        fun saveBitmapToFile(bitmap: Bitmap, directoryPath: String, fileName: String): String? {
            val path = "$directoryPath/$fileName"
            try {
                val file = File(directoryPath)
                file.mkdirs()
                val fileOutputStream = FileOutputStream(path)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return path
        }

        fun saveBase64Image(image: String, directoryPath: String, fileName: String): String {
            val path = "$directoryPath/$fileName"
            try {
                val file = File(directoryPath)
                file.mkdirs()
                val fileOutputStream = FileOutputStream(path)
                // The decoded bytes are written unchanged, with no re-encoding.
                val bytes = Base64.decode(image, Base64.DEFAULT)
                fileOutputStream.write(bytes)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return path
        }

        fun copyImageWithNoRotation(
            context: Context,
            inputFile: Uri,
            outputDirectory: String,
            outputFileName: String,
        ): String? {
            // The output is re-encoded from upright pixels, so it displays correctly without the
            // source's orientation tag.
            val bitmap = getCorrectlyRotatedBitmap(context, inputFile)
            return saveBitmapToFile(bitmap, outputDirectory, outputFileName)
        }

        fun copyImageWithNoRotation(
            inputPath: String,
            outputDirectory: String,
            outputFileName: String,
        ): String? {
            val bitmap = getCorrectlyRotatedBitmap(inputPath)
            return saveBitmapToFile(bitmap, outputDirectory, outputFileName)
        }
    }
}
