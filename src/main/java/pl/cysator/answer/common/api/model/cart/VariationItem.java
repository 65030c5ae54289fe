/*
 * Pairs a variation id with a quantity, serialized under "id" and "quantity".
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class VariationItem {

	@SerializedName("id")
	String id;

	@SerializedName("quantity")
	int quantity;

	/**
	 * This delegates to the two-argument constructor with quantity 1, so new VariationItem("x")
	 * equals new VariationItem("x", 1). Quantity is stored as given, with no range check.
	 */
	public VariationItem(String id) {
		this(id, 1);
	}

	public VariationItem(String id, int quantity) {
		this.id = id;
		this.quantity = quantity;
	}

	public String getId() {
		return id;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
