/*
 * Reads the minimum Android version number sent by the server; it is 0 when the key is absent.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    @SerializedName("android_min_version") private int androidMinVersion;

    public int getAndroidMinVersion() {
        return androidMinVersion;
    }
}
