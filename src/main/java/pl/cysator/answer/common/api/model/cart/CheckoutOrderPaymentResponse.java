/*
 * Holds two payment URL strings. Without @SerializedName, Gson matches them by field name.
 */
package pl.cysator.answer.common.api.model.cart;

public class CheckoutOrderPaymentResponse {

	private String notificationUrl;

	private String url;

	public String getNotificationUrl() {
		return notificationUrl;
	}

	public String getUrl() {
		return url;
	}
}
