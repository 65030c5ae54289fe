/*
 * Gson target carrying one value, the default payment id read from "paymentId".
 */
package pl.cysator.answer.common.api.model.responses.user;

import com.google.gson.annotations.SerializedName;

public class DefaultPaymentResponse {

    @SerializedName("paymentId")
    String paymentId;

    public String getPaymentId() {
        return paymentId;
    }
}
