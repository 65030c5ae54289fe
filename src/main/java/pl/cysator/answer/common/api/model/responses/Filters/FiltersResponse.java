/*
 * Holds a whole filters response as Gson reads it: lists of subcategory, size, brand, color and
 * feature options, a sale toggle, a regular-price toggle, a price block and paging counters. The
 * boolean helpers read the two toggle objects so callers need not open them.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiltersResponse {

    @SerializedName("subcategories")
    List<SubcategoriesChildrenResponse> subcategories;

    @SerializedName("sizes")
    List<FiltersAttributesResponse> sizes;

    @SerializedName("brands")
    List<FiltersBrandsResponse> brands;

    /**
     * The JSON key is upper-case "COLORS". Gson matches keys case-sensitively, so a lower-case
     * "colors" key would leave this list null.
     */
    @SerializedName("COLORS")
    List<FiltersColorsResponse> colors;

    @SerializedName("features")
    List<FiltersFeaturesResponse> features;

    @SerializedName("isOnSale")
    FiltersSaleResponse onSale;

    @SerializedName("regular_price")
    FiltersSaleResponse regularPrice;

    @SerializedName("prices")
    FiltersPricesResponse prices;

    /**
     * The paging counters are primitives, so each one defaults to 0 when its key is absent.
     */
    @SerializedName("page")
    int page;

    @SerializedName("results")
    int results;

    @SerializedName("total_results")
    int totalResults;

    @SerializedName("total_pages")
    int totalPages;

    public List<FiltersColorsResponse> getColorsResponseList() {
        return colors;
    }

    public List<FiltersFeaturesResponse> getFeaturesResponseList() {
        return features;
    }

    public List<FiltersBrandsResponse> getFiltersBrandsResponseList() {
        return brands;
    }

    public int getPage() {
        return page;
    }

    public FiltersPricesResponse getPricesResponse() {
        return prices;
    }

    public int getResults() {
        return results;
    }

    public List<FiltersAttributesResponse> getSizesResponseList() {
        return sizes;
    }

    public List<SubcategoriesChildrenResponse> getSubcategoriesMainResponseList() {
        return subcategories;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }

    /**
     * Returns false both when the regular-price block is missing and when it is present but not
     * selected.
     */
    public boolean isOnRegularPrice() {
        return regularPrice != null && regularPrice.isSelected();
    }

    /**
     * Reads the selected flag of the sale block by dereferencing onSale directly, so that block
     * must be present in the payload.
     */
    public boolean isOnSale() {
        return onSale.isSelected();
    }

    public boolean isRegularPriceAvailable() {
        return regularPrice != null && regularPrice.isAvailable();
    }

    public boolean isSaleAvailable() {
        return onSale.isAvailable();
    }
}
