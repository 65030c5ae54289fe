/*
 * Two discount amounts read from the JSON keys "unit" and "total". Both default to 0 when missing,
 * and there are no setters.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class DiscountValue {

	@SerializedName("unit")
	private float unitValue;

	@SerializedName("total")
	private float totalValue;

	public float getTotalValue() {
		return totalValue;
	}

	public float getUnitValue() {
		return unitValue;
	}

}
