/*
 * Holds one purchasable variant of a product: its ProductInfo, the stock count, a URL, colour and
 * size attributes and its own images. The getters expose these, and two helpers derive the first
 * image URL and availability from the stored list and count.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

import java.util.List;

public class ProductVariant {
    public static final String TAG = "ProductVariant";

    private ProductInfo productInfo;
    private int count;
    private String url;
    private ColorAttribute colorAttribute;
    private SizeAttribute sizeAttribute;
    private List<ImageModel> productImageList;

    public ProductVariant(ProductInfo productInfo, int count, String url, ColorAttribute colorAttribute, SizeAttribute sizeAttribute, List<ImageModel> productImageList) {
        this.productInfo = productInfo;
        this.count = count;
        this.url = url;
        this.colorAttribute = colorAttribute;
        this.sizeAttribute = sizeAttribute;
        this.productImageList = productImageList;
    }

    public ColorAttribute getColorAttribute() {
        return colorAttribute;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns null for an empty image list. The list itself must be non-null.
     */
    public String getFirstImageUrl() {
        return productImageList.size() > 0 ? productImageList.get(0).getUrl() : null;
    }

    public List<ImageModel> getProductImageList() {
        return productImageList;
    }

    public SizeAttribute getSizeAttribute() {
        return sizeAttribute;
    }

    public String getUrl() {
        return url;
    }


    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * True only for a positive count, so 0 or a negative count means unavailable.
     */
    public boolean isAvailable() {
        return count > 0;
    }
}
