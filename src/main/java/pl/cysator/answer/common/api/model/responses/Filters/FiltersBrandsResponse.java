/*
 * Holds one brand filter option. It has the id, name, order, selected flag and optional product
 * count of the other filter options, plus a premium flag and a separate order among premium
 * brands.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FiltersBrandsResponse {

    @SerializedName("id")
    int id;

    @SerializedName("selected")
    boolean selected;

    @SerializedName("order")
    int order;

    @SerializedName("premium")
    boolean premium;

    @SerializedName("premiumOrder")
    int premiumOrder;

    @SerializedName("name")
    String name;

    /**
     * The count is boxed, so a brand whose count is absent reads as null rather than 0.
     */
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

    public boolean isPremium() {
        return premium;
    }

    public int getPremiumOrder() {
        return premiumOrder;
    }
}
