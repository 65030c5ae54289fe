/*
 * Gson target for a user's default delivery choice: delivery and point ids plus an availability
 * flag, read-only through getters.
 */
package pl.cysator.answer.common.api.model.responses.user;

import com.google.gson.annotations.SerializedName;

public class DefaultDeliveryResponse {

    @SerializedName("deliveryId")
    String deliveryId;

    @SerializedName("pointId")
    String pointId;

    /**
     * The JSON key is "isAvailable"; a missing key leaves this false.
     */
    @SerializedName("isAvailable")
    boolean available;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getPointId() {
        return pointId;
    }

    public boolean isAvailable() {
        return available;
    }
}
