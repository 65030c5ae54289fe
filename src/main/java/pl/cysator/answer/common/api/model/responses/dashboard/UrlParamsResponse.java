/*
 * Captures the listing filters attached to a banner link: paging, sort order, multi-value filter
 * lists, a price range and a search query. Values are kept as the JSON gives them, mostly strings
 * and string lists, and two convenience getters reach into the nested price object.
 */
package pl.cysator.answer.common.api.model.responses.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlParamsResponse {

    @SerializedName("page")
    private String page;

    @SerializedName("pageSize")
    private String pageSize;

    @SerializedName("order")
    private String order;

    @SerializedName("category")
    private List<String> categories;

    @SerializedName("pseudocategory")
    private List<String> pseudoCategories;

    @SerializedName("feature")
    private List<String> features;

    /**
     * The key is upper-case "SIZE", unlike the other lower-case keys; it must match the JSON
     * exactly.
     */
    @SerializedName("SIZE")
    private List<String> sizes;

    @SerializedName("color")
    private List<String> colors;

    @SerializedName("brand")
    private List<String> brands;

    @SerializedName("price")
    private UrlParamsPriceResponse price;

    /**
     * A boxed Integer, so a missing isOnSale stays null instead of collapsing to 0.
     */
    @SerializedName("isOnSale")
    private Integer sale;

    @SerializedName("query")
    private String query;

    public List<String> getBrands() {
        return brands;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getColors() {
        return colors;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getOrder() {
        return order;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public UrlParamsPriceResponse getPrice() {
        return price;
    }

    /**
     * A null-safe shortcut: it returns null when no price object was sent, and otherwise returns
     * the object's max string, which may itself be null.
     */
    public String getPriceMax() {
        return price != null ? price.getMax() : null;
    }

    public String getPriceMin() {
        return price != null ? price.getMin() : null;
    }

    public List<String> getPseudoCategories() {
        return pseudoCategories;
    }

    public String getQuery() {
        return query;
    }

    public Integer getSale() {
        return sale;
    }

    public List<String> getSizes() {
        return sizes;
    }

}
