/*
 * One named, typed discount entry. Its "value" is a plain float, unlike DiscountSingleComponent,
 * which nests a DiscountValue.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class GeneralSingleDiscount {
	@SerializedName("name")
	String name;

	@SerializedName("type")
	String type;

	@SerializedName("value")
	float discountValue;

	public float getDiscountValue() {
		return discountValue;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
