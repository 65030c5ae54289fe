/*
 * An image of a brand: its URL and a type string, both read by Gson and null when absent.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class ImageResponse {

    public static final String TAG = ImageResponse.class.getSimpleName();

    @SerializedName("url") private String url;
    @SerializedName("type") private String type;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
