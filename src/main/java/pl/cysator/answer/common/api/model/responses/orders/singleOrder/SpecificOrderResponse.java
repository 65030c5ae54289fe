/*
 * Maps the full detail of one order. It repeats the summary fields of SingleOrderResponse and adds
 * gift card use, line items, billing, shipping and invoice data, delivery, payment and a return
 * form link. Nested objects are parsed by their own response types, and each is null when its key
 * is absent.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.cysator.answer.common.api.model.responses.orders.OrderPriceResponse;
import pl.cysator.answer.common.api.model.responses.orders.OrderProductResponse;

public class SpecificOrderResponse {

    @SerializedName("id")
    String orderId;

    @SerializedName("orderNumber")
    String orderNumber;

    @SerializedName("createdAt")
    String orderDate;

    /**
     * itemsCount is sent separately from the items array, so it need not equal the list size;
     * nothing here checks one against the other.
     */
    @SerializedName("itemsCount")
    int itemsCount;

    @SerializedName("status")
    OrderStatusResponse orderStatus;

    @SerializedName("price")
    OrderPriceResponse orderPrice;

    @SerializedName("giftcard")
    OrderGiftcardResponse giftcard;

    /**
     * Each item holds a product id, a quantity, a variation and a cart price object; the list is
     * null, not empty, when "items" is absent.
     */
    @SerializedName("items")
    List<OrderProductResponse> products;

    @SerializedName("billingData")
    OrderBillingDataResponse billingData;

    @SerializedName("shippingData")
    OrderShippingDataResponse shippingData;

    @SerializedName("invoiceData")
    OrderInvoiceDataResponse invoiceData;

    @SerializedName("specialInstruction")
    String specialInstruction;

    /**
     * Delivery and payment are small id holders; payment also carries the URL returned as
     * finishPaymentUrl.
     */
    @SerializedName("delivery")
    OrderDeliveryResponse delivery;

    @SerializedName("payment")
    OrderPaymentResponse payment;

    @SerializedName("returnFormUrl")
    String returnFormUrl;

    public OrderBillingDataResponse getBillingData() {
        return billingData;
    }

    public OrderDeliveryResponse getDelivery() {
        return delivery;
    }

    /**
     * The getter names mix styles, some with a Response suffix and some without.
     */
    public OrderGiftcardResponse getGiftcardResponse() {
        return giftcard;
    }

    public OrderInvoiceDataResponse getInvoiceData() {
        return invoiceData;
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

    public OrderPaymentResponse getPayment() {
        return payment;
    }

    public List<OrderProductResponse> getProducts() {
        return products;
    }

    public String getReturnFormUrl() {
        return returnFormUrl;
    }

    public OrderShippingDataResponse getShippingData() {
        return shippingData;
    }

    public String getSpecialInstruction() {
        return specialInstruction;
    }
}
