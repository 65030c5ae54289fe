/*
 * Describes the product variation bought in an order line: its id, name, SKU, brand, color and
 * size attributes, and its primary image, reusing the order image type.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.responses.orders.FirstProductImageResponse;

public class OrderProductVariationResponse {

    @SerializedName("id")
    int variationId;

    @SerializedName("name")
    String name;

    @SerializedName("sku")
    String sku;

    @SerializedName("brand")
    OrderBrandResponse brand;

    @SerializedName("color")
    OrderAttributeResponse color;

    /**
     * Size comes from the upper-case "SIZE" key, the same key used in UrlParamsResponse.
     */
    @SerializedName("SIZE")
    OrderAttributeResponse size;

    /**
     * Reuses FirstProductImageResponse, so the image width is read from "witdh" or "width".
     */
    @SerializedName("primaryImage")
    FirstProductImageResponse primaryImage;

    public OrderBrandResponse getBrand() {
        return brand;
    }

    public OrderAttributeResponse getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public FirstProductImageResponse getPrimaryImage() {
        return primaryImage;
    }

    public OrderAttributeResponse getSize() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public int getVariationId() {
        return variationId;
    }

}
