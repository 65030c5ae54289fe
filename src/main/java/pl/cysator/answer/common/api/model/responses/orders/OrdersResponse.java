/*
 * Holds one page of an order list: the "list" array of order summaries, the page number and the
 * "total_results" count, both ints that default to 0 when absent.
 */
package pl.cysator.answer.common.api.model.responses.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersResponse {

    @SerializedName("list")
    List<SingleOrderResponse> orders;

    @SerializedName("page")
    int pageNumber;

    @SerializedName("total_results")
    int totalResults;

    public List<SingleOrderResponse> getOrderResponseList() {
        return orders;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalResultsCount() {
        return totalResults;
    }
}
