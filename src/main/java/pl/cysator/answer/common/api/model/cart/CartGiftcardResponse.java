/*
 * Gson model of a gift card applied to the cart: its code, its starting value and the amount
 * already used.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CartGiftcardResponse {

	/**
	 * The JSON key is "value". Both amounts stay 0 when their keys are missing.
	 */
	@SerializedName("value")
	private float startedValue;

	@SerializedName("usedValue")
	private float usedValue;

	@SerializedName("code")
	private String code;

	public String getCode() {
		return code;
	}

	public float getStartedValue() {
		return startedValue;
	}

	public float getUsedValue() {
		return usedValue;
	}
}
