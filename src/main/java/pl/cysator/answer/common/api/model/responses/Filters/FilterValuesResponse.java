/*
 * Holds one selectable filter value that Gson reads from JSON, and exposes its id, name, display
 * order, selected flag and product count through plain getters.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class FilterValuesResponse {

    @SerializedName("id")
    int id;

    @SerializedName("selected")
    boolean selected;

    @SerializedName("order")
    int order;

    @SerializedName("name")
    String name;

    // This is a primitive int, so Gson leaves it at 0 when the key is absent. It cannot hold null
    // like the boxed counts in the other filter option classes.
    @SerializedName("protuctsCount")
    int productsCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public boolean isSelected() {
        return selected;
    }
}
