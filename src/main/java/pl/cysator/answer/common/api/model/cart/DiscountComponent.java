/*
 * Pairs an overall DiscountValue with a list of DiscountSingleComponent entries. Unlike
 * CartDiscountResponse, each entry nests its own DiscountValue rather than a plain float.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountComponent {

	@SerializedName("value")
	private DiscountValue discountValue;

	@SerializedName("components")
	List<DiscountSingleComponent> discountSingleComponents;

	public List<DiscountSingleComponent> getDiscountSingleComponents() {
		return discountSingleComponents;
	}

	public DiscountValue getDiscountValue() {
		return discountValue;
	}

}
