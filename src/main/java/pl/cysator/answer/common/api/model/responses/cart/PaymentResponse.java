/*
 * Maps one payment method from JSON: a string id, name and type, plus active and disabled flags,
 * each read by its own getter.
 */
package pl.cysator.answer.common.api.model.responses.cart;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("id")
    String paymentId;

    @SerializedName("name")
    String paymentName;

    @SerializedName("type")
    String paymentType;

    /**
     * Both flags are primitives, so absent keys read as false.
     */
    @SerializedName("active")
    boolean active;

    @SerializedName("disabled")
    boolean disabled;

    public String getId() {
        return paymentId;
    }

    public String getName() {
        return paymentName;
    }

    public String getType() {
        return paymentType;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
