/*
 * Holds an order's delivery and final amounts as floats; an absent key reads as 0.
 */
package pl.cysator.answer.common.api.model.responses.orders;

import com.google.gson.annotations.SerializedName;

public class OrderPriceResponse {

    @SerializedName("delivery")
    float deliveryPrice;

    @SerializedName("final")
    float finalPrice;

    public float getDeliveryPrice() {
        return deliveryPrice;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

}
