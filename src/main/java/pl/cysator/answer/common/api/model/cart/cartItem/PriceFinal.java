/*
 * The final price of a cart line, as a unit price and a total, both floats read by Gson.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class PriceFinal {
    @SerializedName("unit")  private float unitPrice;
    @SerializedName("total") private float totalPrice;

    public float getTotalPrice() {
        return totalPrice;
    }

    public float getUnitPrice() {
        return unitPrice;
    }
}
