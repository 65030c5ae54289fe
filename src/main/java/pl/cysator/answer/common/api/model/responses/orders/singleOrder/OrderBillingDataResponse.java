/*
 * Holds the billing contact and address of a single order as parsed from JSON, exposed through
 * read-only getters because the fields are private and have no setters.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderBillingDataResponse {

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("company")
    private String company;

    @SerializedName("street")
    private String street;

    /**
     * The street number and apartment are strings, so values with letters or slashes survive
     * unchanged.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("apartment")
    private String apartment;

    /**
     * The JSON key "zip" maps to postCode.
     */
    @SerializedName("zip")
    private String postCode;

    /**
     * regionId is a boxed Integer, so it stays null when the key is absent rather than becoming 0.
     */
    @SerializedName("regionId")
    private Integer regionId;

    @SerializedName("city")
    private String city;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The JSON key "phone" maps to phoneNumber.
     */
    @SerializedName("phone")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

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

    public String getEmail() {
        return email;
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

    public String getPhoneNumber() {
        return phoneNumber;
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

}
