/*
 * Gson model of a cart address block: it adds email, phone and a "want" flag to the fields
 * inherited from AddressResponse.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.responses.address.AddressResponse;

public class CartAddressResponse extends AddressResponse {

	public static final String TAG = CartAddressResponse.class.getSimpleName();

	@SerializedName("email")
	private String emailAddress;

	@SerializedName("phone")
	private String phoneNumber;

	/**
	 * The flag stays false when the JSON has no "want" key, and setWant is the only member here
	 * that changes it after parsing.
	 */
	@SerializedName("want")
	private boolean wanted;

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setWant(boolean wanted) {
		this.wanted = wanted;
	}

	public boolean want() {
		return wanted;
	}
}
