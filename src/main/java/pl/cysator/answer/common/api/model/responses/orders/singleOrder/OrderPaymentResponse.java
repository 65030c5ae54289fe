/*
 * The payment of an order: its id and the "url" value exposed as finishPaymentUrl, both strings
 * that are null when absent.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderPaymentResponse {

    @SerializedName("id")
    private String paymentId;

    @SerializedName("url")
    private String finishPaymentUrl;

    public String getFinishPaymentUrl() {
        return finishPaymentUrl;
    }

    public String getId() {
        return paymentId;
    }

}
