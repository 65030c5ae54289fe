/*
 * Describes one dashboard banner tile parsed from JSON: image data, a link target, nested URL
 * parameters, and optional discount code and date overlays. All fields are private and are only
 * set by reflection during parsing, so the getters are the only way to read them.
 */
package pl.cysator.answer.common.api.model.responses.dashboard;

import com.google.gson.annotations.SerializedName;

public class BannerGridResponse {

    @SerializedName("id")
    private String bannerGridId;

    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("bannerName")
    private String bannerName;

    @SerializedName("alt")
    private String alternativeName;

    /**
     * Width and height are kept as strings exactly as sent, not as numbers, so any numeric use
     * needs parsing first.
     */
    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("url")
    private String url;

    /**
     * A nested object parsed by UrlParamsResponse; it is null when the key is missing.
     */
    @SerializedName("urlParams")
    private UrlParamsResponse urlParams;

    @SerializedName("filepath")
    private String filepath;

    /**
     * discountCodeEnabled pairs with discountCode and discountCodePosition; the int position
     * defaults to 0 when absent, which is the same value as an explicit 0.
     */
    @SerializedName("discountCodeEnabled")
    private boolean discountCodeEnabled;

    @SerializedName("discountCode")
    private String discountCode;

    @SerializedName("discountCodePosition")
    private int discountCodePosition;

    @SerializedName("discountDateEnabled")
    private boolean discountDateEnabled;

    /**
     * The discount dates stay unparsed strings, in whatever format the JSON holds.
     */
    @SerializedName("discountStartDate")
    private String discountStartDate;

    @SerializedName("discountEndDate")
    private String discountEndDate;

    @SerializedName("discountDatePosition")
    private int discountDatePosition;

    public String getAlternativeName() {
        return alternativeName;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    /**
     * The boolean getters here use the get prefix rather than is.
     */
    public boolean getDiscountCodeEnabled() {
        return discountCodeEnabled;
    }

    public int getDiscountCodePosition() {
        return discountCodePosition;
    }

    public boolean getDiscountDateEnabled() {
        return discountDateEnabled;
    }

    public int getDiscountDatePosition() {
        return discountDatePosition;
    }

    public String getDiscountEndDate() {
        return discountEndDate;
    }

    public String getDiscountStartDate() {
        return discountStartDate;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return bannerGridId;
    }

    public String getUrl() {
        return url;
    }

    public UrlParamsResponse getUrlParams() {
        return urlParams;
    }

    public String getWidth() {
        return width;
    }
}
