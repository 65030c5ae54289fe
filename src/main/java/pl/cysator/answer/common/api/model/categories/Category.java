/*
 * A single category with its id, name, slug and level, plus its direct children. The children are
 * CategoryChild objects, which carry no children of their own, so this type reaches only one level
 * down.
 */
package pl.cysator.answer.common.api.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("id") int id;
    @SerializedName("name") String name;
    @SerializedName("slug") String slug;
    @SerializedName("level") int level;
    @SerializedName("children") List<CategoryChild> children;

    public List<CategoryChild> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
