package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a voivodship: an int id and a name. The id is 0 when its key is absent.
 */
public class VoivodshipResponse {

	@SerializedName("id")
	int id;

	@SerializedName("name")
	String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
