/*
 * Holds the list of delivery points and the list of voivodships. Each PointResponse carries an int
 * voivodshipId of the same type as VoivodshipResponse ids.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryPointsResponse {

	@SerializedName("points")
	List<PointResponse> pointResponses;

	@SerializedName("voivodships")
	List<VoivodshipResponse> voivodshipResponses;

	public List<PointResponse> getPointResponses() {
		return pointResponses;
	}

	public List<VoivodshipResponse> getVoivodshipResponses() {
		return voivodshipResponses;
	}
}
