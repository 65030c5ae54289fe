/*
 * Maps one delivery option from JSON onto package-private fields, each bound to its key by
 * @SerializedName and read back through a plain getter.
 */
package pl.cysator.answer.common.api.model.responses.cart;

import com.google.gson.annotations.SerializedName;

public class DeliveryResponse {

    @SerializedName("id")
    String deliveryId;

    @SerializedName("name")
    String deliveryName;

    @SerializedName("type")
    String deliveryType;

    @SerializedName("code")
    String code;

    /**
     * The flags and cost are primitives, so they read as false and 0 when the key is absent, and a
     * missing flag cannot be told apart from an explicit false.
     */
    @SerializedName("disabled")
    boolean disabled;

    @SerializedName("checked")
    boolean checked;

    @SerializedName("cost")
    float cost;

    @SerializedName("deliveryTime")
    String deliveryTimeInfo;

    @SerializedName("alternativeTitle")
    String alternativeTitle;

    @SerializedName("active")
    boolean active;

    public String getAlternativeTitle() {
        return alternativeTitle;
    }

    public String getCode() {
        return code;
    }

    public float getCost() {
        return cost;
    }

    public String getDeliveryTimeInfo() {
        return deliveryTimeInfo;
    }

    /**
     * The Java field names differ from the JSON keys: getId and getName read the "id" and "name"
     * keys.
     */
    public String getId() {
        return deliveryId;
    }

    public String getName() {
        return deliveryName;
    }

    public String getType() {
        return deliveryType;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
