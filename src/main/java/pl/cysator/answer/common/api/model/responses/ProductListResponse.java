/*
 * One page of products, with the page number, the results on this page, total results and total
 * pages. Each list element is the short ProductResponse form, not the detail form.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {

    /**
     * Null when the "list" key is missing.
     */
    @SerializedName("list") List<ProductResponse> products;
    @SerializedName("page") int pageNumber;
    @SerializedName("results") int resultsCount;
    @SerializedName("total_results") int totalResultsCount;
    @SerializedName("total_pages") int pagesCount;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public List<ProductResponse> getProductList() {
        return products;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    public int getTotalResultsCount() {
        return totalResultsCount;
    }
}
