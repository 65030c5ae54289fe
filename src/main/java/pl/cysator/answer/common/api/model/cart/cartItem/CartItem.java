/*
 * One cart line as Gson reads it: the product id, quantity, category, chosen variation, prices and
 * discount. Keys that are absent from the JSON leave the nested objects null, so callers should
 * check them before calling their getters.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.cart.DiscountComponent;

public class CartItem {
    @SerializedName("productId")    private String productId;
    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("quantity")     private int quantity;
    @SerializedName("category")     private String category;
    @SerializedName("variation")    private ItemVariation variation;
    @SerializedName("price")        private CartPriceItem price;
    @SerializedName("discount")     private DiscountComponent discount;

    public CartPriceItem getCartPriceItem() {
        return price;
    }

    public String getCategory() {
        return category;
    }

    public DiscountComponent getDiscountComponent() {
        return discount;
    }

    public ItemVariation getItemVariation() {
        return variation;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }
}
