/*
 * The delivery chosen for an order: the method id and a point id, both strings that are null when
 * missing.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderDeliveryResponse {

    @SerializedName("id")
    private String deliveryId;

    @SerializedName("pointId")
    private String pointId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getPointId() {
        return pointId;
    }

}
