/*
 * The brand of an ordered variation: a numeric id, which is 0 if absent, and a display name
 * string.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderBrandResponse {

    @SerializedName("id")
    int brandId;

    @SerializedName("name")
    String brandName;

    public int getId() {
        return brandId;
    }

    public String getName() {
        return brandName;
    }

}
