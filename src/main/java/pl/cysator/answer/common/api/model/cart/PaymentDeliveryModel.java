/*
 * Carries only a payment id under the JSON key "id". CartResponse holds it under "payment" and can
 * replace it through its setter.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class PaymentDeliveryModel {

	public static final String TAG = PaymentDeliveryModel.class.getSimpleName();

	@SerializedName("id")
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
