/*
 * Wraps a list of VariationItem under the JSON key "variations".
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartVariations {

	@SerializedName("variations")
	ArrayList<VariationItem> variationItems;

	/**
	 * The given list is stored by reference, not copied, so later changes to it show through
	 * getVariationItems.
	 */
	public CartVariations(ArrayList<VariationItem> variationItems) {
		this.variationItems = variationItems;
	}

	public ArrayList<VariationItem> getVariationItems() {
		return variationItems;
	}

	public void setVariationItems(ArrayList<VariationItem> variationItems) {
		this.variationItems = variationItems;
	}
}
