/*
 * One named, typed discount entry whose amount is a DiscountValue with unit and total figures.
 * Each field is null when absent.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class DiscountSingleComponent {

	@SerializedName("name")
	String name;

	@SerializedName("type")
	String type;

	@SerializedName("value")
	DiscountValue discountValue;


	public DiscountValue getDiscountValue() {
		return discountValue;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
