/*
 * Holds a color filter option: Gson fills the inherited attribute fields and also the image URL
 * from the "image" key.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

public class FiltersColorsResponse extends FiltersAttributesResponse {

    @SerializedName("image")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
