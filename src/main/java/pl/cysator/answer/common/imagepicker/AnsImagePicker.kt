/*
 * Interface that hands the picked image back as a Uri through callbacks, either of which may be
 * null.
 */
package pl.cysator.answer.common.imagepicker

import android.net.Uri

/**
 * Lets the user take or choose a picture.
 */
interface AnsImagePicker {

    enum class SourceType {
        CAMERA,
        GALLERY
    }

    fun openImagePicker(sourceType: SourceType, onSuccess: ((Uri) -> Unit)?, onFailure: (() -> Unit)?)
}
