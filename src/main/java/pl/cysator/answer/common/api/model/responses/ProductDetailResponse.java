/*
 * The full product record: every ProductResponse field plus brand, media, variants, categories and
 * a size table id. Gson fills the inherited fields along with these.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.cysator.answer.common.api.model.categories.CategoryChild;

public class ProductDetailResponse extends ProductResponse {

    public static final String TAG = ProductDetailResponse.class.getSimpleName();

    /**
     * Gson fails on a class whose hierarchy declares one JSON name twice, so a key added here must
     * not repeat one already used in ProductResponse.
     */
    @SerializedName("brand")        private ProductDetailBrandResponse brand;
    @SerializedName("media")        private MediaResponse media;
    @SerializedName("variations")   private List<ProductVariantResponse> variations;
    @SerializedName("categories")    private List<CategoryChild> categories;
    /**
     * 0 when the key is absent.
     */
    @SerializedName("sizeTableId")  private int sizeTableId;

    public ProductDetailBrandResponse getBrandResponse() {
        return brand;
    }

    public List<CategoryChild> getCategories() {
        return categories;
    }

    public MediaResponse getMediaResponse() {
        return media;
    }

    public List<ProductVariantResponse> getProductVariantResponseList() {
        return variations;
    }

    public int getSizeTableId() {
        return sizeTableId;
    }
}
