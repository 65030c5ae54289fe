/*
 * Holds an order's shipping recipient and address, with a want flag ahead of the address fields;
 * all fields are private and are only read through getters.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderShippingDataResponse {

    /**
     * When "want" is absent the flag reads as false; the address strings are then whatever the
     * JSON held, possibly null.
     */
    @SerializedName("want")
    private boolean wantShipping;

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("street")
    private String street;

    @SerializedName("number")
    private String number;

    @SerializedName("apartment")
    private String apartment;

    @SerializedName("zip")
    private String postCode;

    /**
     * A boxed Integer keeps a missing regionId as null instead of 0.
     */
    @SerializedName("regionId")
    private Integer regionId;

    @SerializedName("city")
    private String city;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Unlike the billing data, this type has no phone or email fields.
     */
    @SerializedName("company")
    private String company;

    public String getApartment() {
        return apartment;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumber() {
        return number;
    }

    public String getPostCode() {
        return postCode;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getStreet() {
        return street;
    }

    public boolean isWant() {
        return wantShipping;
    }

}
