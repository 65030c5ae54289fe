/*
 * Holds how much gift card value an order used, as a float that defaults to 0.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderGiftcardResponse {

    @SerializedName("usedValue")
    float usedValue;

    public float getUsedValue() {
        return usedValue;
    }

}
