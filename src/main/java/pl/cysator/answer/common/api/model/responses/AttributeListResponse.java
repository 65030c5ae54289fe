/*
 * The attributes of a product variant: size, color and color details, each a single
 * AttributeResponse rather than a list.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class AttributeListResponse {

    public static final String TAG = AttributeListResponse.class.getSimpleName();

    /**
     * The key is the upper-case "SIZE", which Gson matches exactly.
     */
    @SerializedName("SIZE") private AttributeResponse size;
    @SerializedName("color") private AttributeResponse color;
    @SerializedName("color_details") private AttributeResponse colorDetails;

    public AttributeResponse getColor() {
        return color;
    }

    public AttributeResponse getColorDetails() {
        return colorDetails;
    }

    public AttributeResponse getSize() {
        return size;
    }
}
