/*
 * The status of an order as a string id and a display name, both null when the JSON omits them.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderStatusResponse {

    @SerializedName("id")
    String statusId;

    @SerializedName("name")
    String statusName;

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }
}
