/*
 * The primary image of a cart item variation, with its id, URL, timestamp and pixel size.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class ImageCartItem {
    @SerializedName("id")       private String id;
    @SerializedName("url")      private String url;
    /**
     * Kept as a string here, while PrimaryImageResponse reads its timestamp as an int.
     */
    @SerializedName("timestamp")private String timestamp;
    /**
     * Bound to the key spelled "witdh"; a "width" key is also read.
     */
    @SerializedName(value = "witdh", alternate = {"width"})    private int width;
    /**
     * Both dimensions stay 0 when their keys are absent.
     */
    @SerializedName("height")   private int height;

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
