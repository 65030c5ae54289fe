/*
 * Maps one order summary from the order list: identifiers, the creation date string, the item
 * count, and nested status, price and first product image objects.
 */
package pl.cysator.answer.common.api.model.responses.orders;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.responses.orders.singleOrder.OrderStatusResponse;

public class SingleOrderResponse {

    @SerializedName("id")
    String orderId;

    @SerializedName("orderNumber")
    String orderNumber;

    /**
     * The createdAt value is kept as a raw string; no date parsing happens here.
     */
    @SerializedName("createdAt")
    String orderDate;

    @SerializedName("itemsCount")
    int itemsCount;

    @SerializedName("status")
    OrderStatusResponse orderStatus;

    @SerializedName("price")
    OrderPriceResponse orderPrice;

    /**
     * Each nested object is null when its key is absent, so callers reading the status, price or
     * image need null checks.
     */
    @SerializedName("firstProductImage")
    FirstProductImageResponse firstProductImage;

    public FirstProductImageResponse getFirstProductImageResponse() {
        return firstProductImage;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public OrderPriceResponse getOrderPriceResponse() {
        return orderPrice;
    }

    public OrderStatusResponse getOrderStatusResponse() {
        return orderStatus;
    }
}
