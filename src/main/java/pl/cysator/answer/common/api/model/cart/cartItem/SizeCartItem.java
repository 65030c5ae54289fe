/*
 * A size of a cart item variation: a display name plus an integer value, read by Gson.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class SizeCartItem {
    @SerializedName("name")  private String name;
    @SerializedName("value")private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
