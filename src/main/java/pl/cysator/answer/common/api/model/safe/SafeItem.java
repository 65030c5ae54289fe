/*
 * Gson target pairing a product id with one SafeItemVariation, its nested "variation" object;
 * SafeResponse holds a list of these as its items.
 */
package pl.cysator.answer.common.api.model.safe;

import com.google.gson.annotations.SerializedName;

public class SafeItem {

    @SerializedName("productId")
    private String productId;

    @SerializedName("variation")
    private SafeItemVariation variation;

    public String getProductId() {
        return productId;
    }

    public SafeItemVariation getVariation() {
        return variation;
    }
}
