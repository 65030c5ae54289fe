/*
 * Reads the lower and upper price bounds from "from" and "to" as whole ints; each is 0 when its
 * key is absent.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class PriceRangeResponse {

    @SerializedName("from")
    int priceFrom;

    @SerializedName("to")
    int priceTo;

    public int getPriceFrom() {
        return priceFrom;
    }

    public int getPriceTo() {
        return priceTo;
    }
}
