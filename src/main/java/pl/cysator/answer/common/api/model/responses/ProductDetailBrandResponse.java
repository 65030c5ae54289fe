/*
 * The brand attached to a product detail: numeric id, name and slug only, without the order,
 * description and images that BrandResponse has.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class ProductDetailBrandResponse {

    public static final String TAG = ProductDetailBrandResponse.class.getSimpleName();

    @SerializedName("id")   private int id;
    @SerializedName("name") private String name;
    @SerializedName("slug") private String slug;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
