/*
 * Maps one ordered line item: the product id, the quantity, the chosen variation and a price
 * object reused from the cart model.
 */
package pl.cysator.answer.common.api.model.responses.orders;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.cart.cartItem.CartPriceItem;
import pl.cysator.answer.common.api.model.responses.orders.singleOrder.OrderProductVariationResponse;

public class OrderProductResponse {

    @SerializedName("productId")
    int productId;

    @SerializedName("quantity")
    int quantity;

    @SerializedName("variation")
    OrderProductVariationResponse variation;

    /**
     * The price reuses the cart's CartPriceItem type, so changes to that class also change how
     * order prices parse.
     */
    @SerializedName("price")
    CartPriceItem price;

    public int getId() {
        return productId;
    }

    public CartPriceItem getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public OrderProductVariationResponse getVariation() {
        return variation;
    }

}
