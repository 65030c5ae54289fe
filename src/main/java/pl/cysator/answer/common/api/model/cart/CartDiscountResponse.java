/*
 * Holds a cart's discount: an overall DiscountValue read from "value", and the discount entries
 * read from "components".
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartDiscountResponse {

	@SerializedName("value")
	DiscountValue discountValue;
	/**
	 * The entries hold plain float values, not nested DiscountValue objects.
	 */
	@SerializedName("components")
	List<GeneralSingleDiscount> singleDiscounts;

	public DiscountValue getDiscountValue() {
		return discountValue;
	}

	public List<GeneralSingleDiscount> getSingleDiscounts() {
		return singleDiscounts;
	}
}
