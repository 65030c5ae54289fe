/*
 * Adapts the third-party ImagePicker library to the AnsImagePicker interface for either an
 * activity host or a fragment host. openImagePicker stores the caller's callbacks and launches the
 * picker under a fixed request code. The host must forward its onActivityResult here, and that
 * method routes the outcome to whichever callbacks were stored last.
 */
package pl.cysator.answer.common.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker

class AndroidAnsImagePicker : AnsImagePicker {
    private var successListener: ((Uri) -> Unit)? = null
    private var failureListener: (() -> Unit)? = null
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null

    /**
     * Uses whichever host the constructor set; with neither set it returns null, and
     * openImagePicker then launches nothing.
     */
    private fun createBuilder(): ImagePicker.Builder? {
        return if (activity != null) {
            ImagePicker.with(activity!!)
        } else if (fragment != null) {
            ImagePicker.with(fragment!!)
        } else null
    }

    constructor(activity: AppCompatActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Results carrying any other request code are ignored, so the host can forward all of its
     * results here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OPEN_IMAGE_PICKER) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val uri = data!!.data
                    // A successful result whose intent holds no Uri is reported as a failure.
                    if (uri != null) successListener?.invoke(uri) else failureListener?.invoke()
                }
                // A picker error and every other result code, such as cancellation, end in the
                // same failure callback.
                ImagePicker.RESULT_ERROR -> {
                    failureListener?.invoke()
                }
                else -> {
                    failureListener?.invoke()
                }
            }
        }
    }

    override fun openImagePicker(
        sourceType: AnsImagePicker.SourceType,
        onSuccess: ((Uri) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Each call overwrites the previous callbacks, so only the latest request is answered.
        successListener = onSuccess
        failureListener = onFailure
        // Caps the returned image at 1080 by 1080 and restricts the source to the camera or the
        // gallery.
        createBuilder()
            ?.maxResultSize(MAX_HEIGHT, MAX_WIDTH)
            ?.apply {
                if (sourceType == AnsImagePicker.SourceType.CAMERA) {
                    this.cameraOnly()
                } else {
                    this.galleryOnly()
                }
            }
            ?.start(REQUEST_CODE_OPEN_IMAGE_PICKER)
    }

    companion object {
        private const val MAX_HEIGHT = 1080
        private const val MAX_WIDTH = 1080
        /**
         * Must match the code checked in onActivityResult.
         */
        private const val REQUEST_CODE_OPEN_IMAGE_PICKER = 7862
    }
}
