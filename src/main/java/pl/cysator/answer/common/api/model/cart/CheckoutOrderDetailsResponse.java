/*
 * Gson model of checkout order details: the order's "id", its order number and saved points.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CheckoutOrderDetailsResponse {

	@SerializedName("id")
	String orderId;

	@SerializedName("orderNumber")
	String orderNumber;

	/**
	 * Unlike the float acMaxPointsToUse in CartResponse, this arrives and is kept as a String.
	 */
	@SerializedName("acSavedPoints")
	String acSavedPoints;

	public String getAcSavedPoints() {
		return acSavedPoints;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}
}
