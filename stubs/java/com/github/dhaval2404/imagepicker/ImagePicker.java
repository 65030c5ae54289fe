// Stand-in for dhaval2404's ImagePicker (imagepicker not served): hands the pick on to the system's picker (ACTION_GET_CONTENT for the gallery, ACTION_IMAGE_CAPTURE for the camera); the result comes back to the caller's onActivityResult with the request code given, without the library's own scaling to maxResultSize.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static final int RESULT_ERROR = 64;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private boolean camera;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public Builder cameraOnly() {
            this.camera = true;
            return this;
        }

        public Builder galleryOnly() {
            this.camera = false;
            return this;
        }

        public void start(int requestCode) {
            Intent intent;
            if (camera) {
                // No EXTRA_OUTPUT is set, so the camera returns only a thumbnail in the result's
                // "data" extra and not the image URI that the library returns.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
