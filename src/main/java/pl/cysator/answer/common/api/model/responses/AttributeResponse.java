/*
 * One attribute with a numeric id and value, a display name and an image URL read from "image".
 * Gson leaves the strings null and the numbers 0 when their keys are missing.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class AttributeResponse {

    public static final String TAG = AttributeResponse.class.getSimpleName();

    @SerializedName("id") private int id;
    @SerializedName("name") private String name;
    @SerializedName("value") private int value;
    @SerializedName("image") private String imageUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
