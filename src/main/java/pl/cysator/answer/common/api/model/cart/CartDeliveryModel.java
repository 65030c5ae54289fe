/*
 * Gson model of the cart's chosen delivery item. It holds a delivery id and an optional point id,
 * and both can be set after parsing.
 */
package pl.cysator.answer.common.api.model.cart;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CartDeliveryModel {

	public static final String TAG = CartDeliveryModel.class.getSimpleName();

	@SerializedName("id")
	private String id;

	/**
	 * This is null when the JSON omits "pointId" or sends null, so callers must check getPointId
	 * before use.
	 */
	@Nullable
	@SerializedName("pointId")
	private String pointId;

	public String getId() {
		return id;
	}

	@Nullable
	public String getPointId() {
		return pointId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPointId(@Nullable String pointId) {
		this.pointId = pointId;
	}
}
