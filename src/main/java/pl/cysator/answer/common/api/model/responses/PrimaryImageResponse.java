/*
 * An image of a product with an id, URL, primary flag, integer timestamp and pixel size. It serves
 * as ProductResponse's primary image and as an entry in MediaResponse's image list.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class PrimaryImageResponse {

    @SerializedName("id")           int id;
    @SerializedName("url")          String url;
    @SerializedName("primary")        boolean primary;
    /**
     * Read as an int, so Gson rejects a JSON number here that has a fraction or lies beyond the
     * int range.
     */
    @SerializedName("timestamp")    int timestamp;
    @SerializedName("width")        int width;
    @SerializedName("height")       int height;

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isPrimary() {
        return primary;
    }
}
