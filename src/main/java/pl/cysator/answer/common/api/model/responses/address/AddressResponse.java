/*
 * Holds one address as Gson reads it, mostly as nullable strings, with an optional region id and
 * three integer flags. Two checks report whether the fields needed for a full address or an
 * invoice-only address are present.
 */
package pl.cysator.answer.common.api.model.responses.address;

import com.google.gson.annotations.SerializedName;

/**
 * Models user address.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class AddressResponse {

    public static final String TAG = "AddressResponse";

    @SerializedName("id")
    private int id;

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

    // The JSON key "zip" is exposed through getPostCode.
    @SerializedName("zip")
    private String postCode;

    // The region id is boxed, so it is null when the address has none.
    @SerializedName("regionId")
    private Integer regionId;

    @SerializedName("city")
    private String city;

    @SerializedName("province")
    private String province;

    @SerializedName("company")
    private String company;

    @SerializedName("taxNo")
    private String taxNo;

    @SerializedName("type")
    private String type;

    @SerializedName("countryCode")
    private String countryCode;

    // These flags are ints, not booleans, and an absent key leaves a flag at 0.
    @SerializedName("flagAsInvoice")
    private int flagAsInvoice;

    @SerializedName("flagAsShipping")
    private int flagAsShipping;

    @SerializedName("isDefault")
    private int isDefault;

    // Requires first name, last name, country code, city and street to be non-null. It checks only
    // for null, so an empty street still passes. Number, zip, apartment and the other fields are
    // not checked.
    public boolean containsRequiredData() {
        return firstName != null && lastName != null && countryCode != null && city != null && street != null;
    }

    // Runs the same null checks without the names. An address with country code, city and street
    // but no first or last name passes here and fails containsRequiredData.
    public boolean containsRequiredInvoiceData() {
        return countryCode != null && city != null && street != null;
    }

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

    public int getFlagAsInvoice() {
        return flagAsInvoice;
    }

    public int getFlagAsShipping() {
        return flagAsShipping;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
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

    public String getProvince() {
        return province;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getStreet() {
        return street;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getType() {
        return type;
    }
}
