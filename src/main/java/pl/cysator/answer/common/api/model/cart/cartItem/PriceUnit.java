/*
 * A single price value, read from the "unit" key as a float.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class PriceUnit {
    @SerializedName("unit") private float price;

    public float getPrice() {
        return price;
    }
}
