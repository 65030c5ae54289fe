/*
 * One variant of a product, with its flags, stock, three prices, naming fields, attributes and
 * media. Several getters differ in name from their fields: isDefault returns defaultVariant, isNew
 * returns newVariant and isSale returns onSale.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class ProductVariantResponse {

    public final static String TAG = ProductVariantResponse.class.getSimpleName();

    @SerializedName("id") private int id;
    @SerializedName("isDefault") private boolean defaultVariant;
    @SerializedName("available") private boolean available;
    @SerializedName("status") private boolean status;
    @SerializedName("valid") private boolean valid;
    /**
     * As in ProductResponse, "new" is a Java keyword, so the field takes another name.
     */
    @SerializedName("new") private boolean newVariant;
    @SerializedName("stock") private int stock;
    /**
     * The regular, sale and current prices are read separately as floats; none of them is computed
     * from the others here.
     */
    @SerializedName("priceRegular") private float priceRegular;
    @SerializedName("priceSale") private float priceSale;
    @SerializedName("priceCurrent") private float priceCurrent;
    @SerializedName("isOnSale") private boolean onSale;
    @SerializedName("name") private String name;
    @SerializedName("sku") private String sku;
    @SerializedName("url") private String url;
    @SerializedName("slug") private String slug;
    /**
     * A single AttributeListResponse object holding size, color and color details, each as one
     * attribute.
     */
    @SerializedName("attributes") private AttributeListResponse attributes;
    /**
     * The same MediaResponse type that ProductDetailResponse uses, so a variant can carry its own
     * images and videos.
     */
    @SerializedName("media") private MediaResponse media;

    public AttributeListResponse getAttributes() {
        return attributes;
    }

    public int getId() {
        return id;
    }

    public MediaResponse getMediaResponse() {
        return media;
    }

    public String getName() {
        return name;
    }

    public float getPriceCurrent() {
        return priceCurrent;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public int getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isDefault() {
        return defaultVariant;
    }

    public boolean isNew() {
        return newVariant;
    }

    public boolean isSale() {
        return onSale;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isValid() {
        return valid;
    }
}
