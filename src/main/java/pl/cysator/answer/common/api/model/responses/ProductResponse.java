/*
 * The product summary read by Gson: ids, name, slug, URL, several codes, long and short
 * descriptions, flags, prices, variant ids and a primary image. ProductDetailResponse extends it,
 * so these fields also fill the detail form. The fields are package-private, so classes in this
 * package can read them directly as well as through the getters.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    @SerializedName("id")                   int id;
    /**
     * Read as an int; 0 when the key is missing.
     */
    @SerializedName("defaultVariationId")   int defaultVariationId;
    @SerializedName("name")                 String name;
    @SerializedName("slug")                 String slug;
    @SerializedName("url")                  String url;
    @SerializedName("code")                 String code;
    @SerializedName("codeFrontend")         String codeFrontend;
    @SerializedName("codeProducent")        String codeProducent;
    @SerializedName("ean")                  String ean;
    @SerializedName("descLong")             String descriptionLong;
    @SerializedName("descShort")            String descriptionShort;
    @SerializedName("modelInfo")            String modelInfo;
    /**
     * The JSON key is "new", which Java reserves as a keyword, so the field is named newProduct.
     */
    @SerializedName("new")                  boolean newProduct;
    /**
     * Prices are floats, so a value such as 19.99 is held only approximately.
     */
    @SerializedName("priceRegular")         float priceRegular;
    @SerializedName("priceSale")            float priceSale;
    /**
     * Read from the "isOnSale" key.
     */
    @SerializedName("isOnSale")             boolean onSale;
    /**
     * Holds boxed integers because a Java List cannot hold int; null when the key is absent.
     */
    @SerializedName("variationIds")         List<Integer> variationIds;
    @SerializedName("primaryImage")         PrimaryImageResponse primaryImage;

    public String getCode() {
        return code;
    }

    public String getCodeFrontend() {
        return codeFrontend;
    }

    public String getCodeProducent() {
        return codeProducent;
    }

    public int getDefaultVariationId() {
        return defaultVariationId;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getEan() {
        return ean;
    }

    public int getId() {
        return id;
    }

    public String getModelInfo() {
        return modelInfo;
    }

    public String getName() {
        return name;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public PrimaryImageResponse getPrimaryImage() {
        return primaryImage;
    }

    public String getSlug() {
        return slug;
    }

    public String getUrl() {
        return url;
    }

    public List<Integer> getVariationIds() {
        return variationIds;
    }

    public boolean isNewProduct() {
        return newProduct;
    }

    public boolean isOnSale() {
        return onSale;
    }
}
