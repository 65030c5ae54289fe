/*
 * Holds the cart's price figures, read from the keys "items", "final" and "delivery". Setters let
 * callers build or change one without parsing.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CartPriceModel {

	public static final String TAG = CartPriceModel.class.getSimpleName();

	@SerializedName("items")
	private float items;

	@SerializedName("final")
	private float finalPrice;

	@SerializedName("delivery")
	private float delivery;

	public float getDelivery() {
		return delivery;
	}

	public float getFinalPrice() {
		return finalPrice;
	}

	public float getItems() {
		return items;
	}

	/**
	 * Each setter writes only its own field, so changing items or delivery does not recompute
	 * finalPrice.
	 */
	public void setDelivery(float delivery) {
		this.delivery = delivery;
	}

	public void setFinalPrice(float finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setItems(float items) {
		this.items = items;
	}
}
