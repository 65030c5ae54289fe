/*
 * Holds the delivery options parsed from a JSON object, whose "list" array fills the deliveries
 * field.
 */
package pl.cysator.answer.common.api.model.responses.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveriesResponse {

    @SerializedName("list")
    List<DeliveryResponse> deliveries;

    public List<DeliveryResponse> getDeliveriesList() {
        return deliveries;
    }

}
