/*
 * Groups the prices of a cart item: the regular and sale prices as single unit values, and the
 * final price as both a unit price and a total.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class CartPriceItem {
    @SerializedName("regular")  private PriceUnit regularPrice;
    /**
     * Read from the key "isOnSale", not from "sale".
     */
    @SerializedName("isOnSale") private PriceUnit salePrice;
    @SerializedName("final")    private PriceFinal finalPrice;

    public PriceFinal getPriceFinal() {
        return finalPrice;
    }

    public PriceUnit getPriceRegular() {
        return regularPrice;
    }

    public PriceUnit getPriceSale() {
        return salePrice;
    }
}
