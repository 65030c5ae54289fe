/*
 * Gson model of one delivery point: id, name, address, voivodship id, coordinates and whether
 * payment is available there. Missing keys leave strings null, numbers 0 and the flag false.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class PointResponse {


	@SerializedName("id")
	String id;

	@SerializedName("name")
	String name;

	@SerializedName("city")
	String city;

	@SerializedName("street")
	String street;


	/**
	 * Building number and zip code are strings, so letters and leading zeros are kept as sent.
	 */
	@SerializedName("buildingNumber")
	String buildingNumber;


	@SerializedName("zipCode")
	String zipCode;

	@SerializedName("voivodshipId")
	int voivodshipId;

	/**
	 * A float keeps only about seven significant digits. A latitude of 52.2296756 is therefore
	 * stored to within about 0.000002.
	 */
	@SerializedName("latitude")
	float latitude;

	@SerializedName("longitude")
	float longitude;

	@SerializedName("paymentAvailable")
	boolean paymentAvailable;

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public String getCity() {
		return city;
	}

	public String getId() {
		return id;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public String getStreet() {
		return street;
	}

	public int getVoivodshipId() {
		return voivodshipId;
	}

	public boolean isPaymentAvailable() {
		return paymentAvailable;
	}

	public String getZipCode() {
		return zipCode;
	}

}
