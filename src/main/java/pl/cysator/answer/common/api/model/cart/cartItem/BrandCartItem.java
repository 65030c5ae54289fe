/*
 * Holds the brand of a cart item variation as Gson reads it, with the id kept as a string rather
 * than a number.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class BrandCartItem {
    @SerializedName("id") private String id;
    @SerializedName("name")private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
