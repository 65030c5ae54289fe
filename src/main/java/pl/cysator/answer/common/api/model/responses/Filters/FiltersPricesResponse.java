/*
 * Groups three price ranges from the "prices" object: the full range under "range", the selected
 * range under "selected" and a suggested range under "suggest". Each range is null if its key is
 * missing.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

public class FiltersPricesResponse {

    @SerializedName("range")
    PriceRangeResponse rangePrices;

    @SerializedName("selected")
    PriceRangeResponse selectedPrices;

    @SerializedName("suggest")
    PriceRangeResponse suggestedPrices;

    public PriceRangeResponse getRangePrices() {
        return rangePrices;
    }

    public PriceRangeResponse getSelectedPrices() {
        return selectedPrices;
    }

    public PriceRangeResponse getSuggestedPrices() {
        return suggestedPrices;
    }

}
