/*
 * Wraps the brand list found under the "list" key; the list is null when that key is missing.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListResponse {

    public static final String TAG = BrandListResponse.class.getSimpleName();

    @SerializedName("list") private List<BrandResponse> brands;

    public List<BrandResponse> getBrandResponses() {
        return brands;
    }
}
