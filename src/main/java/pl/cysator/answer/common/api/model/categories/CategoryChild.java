/*
 * A leaf reference to a category: id, name and slug, with no children or level. Category and
 * ProductDetailResponse both use it.
 */
package pl.cysator.answer.common.api.model.categories;

import com.google.gson.annotations.SerializedName;

public class CategoryChild {

    @SerializedName("id") int id;
    @SerializedName("name") String name;
    @SerializedName("slug") String slug;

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
