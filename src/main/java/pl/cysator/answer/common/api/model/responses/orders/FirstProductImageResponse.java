package pl.cysator.answer.common.api.model.responses.orders;

import com.google.gson.annotations.SerializedName;

public class FirstProductImageResponse {

    @SerializedName("id")
    int productImageId;

    @SerializedName("url")
    String photoUrl;

    @SerializedName("timestamp")
    int timestamp;

    /**
     * Filled only from the key spelled exactly as annotated; any other spelling in the JSON leaves
     * width at 0.
     */
    @SerializedName("witdh")
    int width;

    @SerializedName("height")
    int height;

    public int getHeight() {
        return height;
    }

    public int getId() {
        return productImageId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

}
