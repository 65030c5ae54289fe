/*
 * A node in the category tree. Its children list holds the same type, so Gson builds nesting as
 * deep as the JSON goes. A node without the key gets a null list.
 */
package pl.cysator.answer.common.api.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryInStructure {

    @SerializedName("id")       int id;
    @SerializedName("name")     String name;
    @SerializedName("slug")     String slug;
    @SerializedName("children") List<CategoryInStructure> children;

    public List<CategoryInStructure> getChildren() {
        return children;
    }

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
