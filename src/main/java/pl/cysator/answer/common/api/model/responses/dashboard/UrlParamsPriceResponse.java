/*
 * Holds the min and max price bounds from a banner's URL parameters, both as unparsed strings that
 * are null when missing.
 */
package pl.cysator.answer.common.api.model.responses.dashboard;

import com.google.gson.annotations.SerializedName;

public class UrlParamsPriceResponse {

    @SerializedName("min")
    private String minPrice;

    @SerializedName("max")
    private String maxPrice;

    public String getMax() {
        return maxPrice;
    }

    public String getMin() {
        return minPrice;
    }
}
