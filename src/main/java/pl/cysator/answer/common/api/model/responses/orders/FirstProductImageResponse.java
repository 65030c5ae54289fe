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
     * Filled from the key spelled "witdh" or from "width"; any other spelling in the JSON leaves
     * width at 0.
     */
    @SerializedName(value = "witdh", alternate = {"width"})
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
