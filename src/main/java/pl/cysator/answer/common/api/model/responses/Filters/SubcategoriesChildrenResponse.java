/*
 * One node of a subcategory tree: id, name, slug, optional product count, selected flag and a list
 * of child nodes of this same type.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubcategoriesChildrenResponse {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("slug")
    String slug;

    @SerializedName("productsCount")
    Integer productsCount;

    @SerializedName("selected")
    boolean selected;

    /**
     * Gson parses nested nodes with this same class to any depth. A node whose JSON lacks the
     * "children" key gets a null list, not an empty one.
     */
    @SerializedName("children")
    List<SubcategoriesChildrenResponse> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProductsCount() {
        return productsCount;
    }

    public String getSlug() {
        return slug;
    }

    public List<SubcategoriesChildrenResponse> getSubcategoriesChildrenResponseList() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }
}
