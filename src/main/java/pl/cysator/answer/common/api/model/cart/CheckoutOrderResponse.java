/*
 * Gson model of a checkout result. It pairs order details under "order" with payment URLs under
 * "payment", and either is null when absent.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CheckoutOrderResponse {

	@SerializedName("order")
	CheckoutOrderDetailsResponse order;

	@SerializedName("payment")
	CheckoutOrderPaymentResponse paymentResponse;

	public CheckoutOrderDetailsResponse getOrder() {
		return order;
	}

	public CheckoutOrderPaymentResponse getPaymentResponse() {
		return paymentResponse;
	}
}
