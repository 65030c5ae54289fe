/*
 * Holds an order's invoice request: a flag saying whether an invoice is wanted, plus the company,
 * address and tax number fields.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderInvoiceDataResponse {

    /**
     * A primitive flag, so a missing "want" key reads as false; isWant exposes it.
     */
    @SerializedName("want")
    private boolean wantInvoice;

    @SerializedName("company")
    private String company;

    @SerializedName("street")
    private String street;

    @SerializedName("number")
    private String number;

    @SerializedName("apartment")
    private String apartment;

    @SerializedName("zip")
    private String postCode;

    @SerializedName("city")
    private String city;

    /**
     * The tax number is kept as a string, which preserves leading zeros and separators.
     */
    @SerializedName("taxNo")
    private String taxNo;

    public String getApartment() {
        return apartment;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getStreet() {
        return street;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public boolean isWant() {
        return wantInvoice;
    }

}
