/*
 * One brand: a numeric id, a sort order, name, slug, description and a list of images, each with a
 * URL and a type.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandResponse {

    public static final String TAG = BrandResponse.class.getSimpleName();

    @SerializedName("id")           private int id;
    /**
     * An integer read from the "order" key; 0 when the key is absent.
     */
    @SerializedName("order")        private int order;
    @SerializedName("name")         private String name;
    @SerializedName("slug")         private String slug;
    @SerializedName("description")  private String description;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("images")       private List<ImageResponse> images;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public List<ImageResponse> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getSlug() {
        return slug;
    }
}
