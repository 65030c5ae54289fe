/*
 * A product video: its URL and a timestamp kept as a string, both null when absent.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class ProductVideoResponse {

    @SerializedName("url") private String url;
    @SerializedName("timestamp") private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }
}
