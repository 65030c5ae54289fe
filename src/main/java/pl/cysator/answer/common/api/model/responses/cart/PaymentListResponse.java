/*
 * Wraps the JSON "list" array of payment methods; the getter returns that stored list, which is
 * null if the key was absent.
 */
package pl.cysator.answer.common.api.model.responses.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListResponse {

    @SerializedName("list")
    List<PaymentResponse> payments;

    public List<PaymentResponse> getPaymentResponseList() {
        return payments;
    }

}
