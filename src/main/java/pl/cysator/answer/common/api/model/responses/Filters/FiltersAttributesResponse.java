/*
 * Holds one attribute filter option, such as an entry of the sizes list in FiltersResponse, with
 * an id, name, display order, selected flag and optional product count.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class FiltersAttributesResponse {

    @SerializedName("id")
    int id;

    @SerializedName("selected")
    boolean selected;

    @SerializedName("order")
    int order;

    @SerializedName("name")
    String name;

    // The count is a boxed Integer, so a missing count stays null and can be told apart from a
    // real count of zero.
    @SerializedName("productsCount")
    Integer productsCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProductsCount() {
        return productsCount;
    }

    public int getOrder() {
        return order;
    }

    public boolean isSelected() {
        return selected;
    }
}
