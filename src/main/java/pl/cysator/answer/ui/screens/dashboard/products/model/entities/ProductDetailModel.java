/*
 * Holds the details of one product: images, variants, categories, videos, brand, URL, size table
 * id and a ProductModel. The variant helpers look up the variant whose product id equals the
 * product model's default variant id. From it they derive the selected colour and size and the ids
 * of all variants in that colour. The second constructor produces a copy that points to another
 * default variant.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailModel {
    /**
     * Tag string, not used by the methods shown.
     */
    public static final String TAG = "ProductDetailModel";

    private List<ImageModel> productImageList;
    private List<ProductVariant> productVariantList;
    private ProductModel productModel;
    private String brandName;
    private String productUrl;
    private int sizeTableId;
    private List<CategoryAttribute> categories;
    private List<ProductVideoModel> videoModels;

    /**
     * Only productModel is set here. The lists and strings stay null and sizeTableId stays 0 until
     * the setters are called.
     */
    public ProductDetailModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    /**
     * The image, variant and category lists are shared by reference, not copied. The product model
     * is rebuilt with defaultVariantId, and that ProductModel constructor also resets favourite to
     * false.
     */
    public ProductDetailModel(ProductDetailModel productDetailModel, Integer defaultVariantId) {
        this.productImageList = productDetailModel.getProductImageList();
        this.productVariantList = productDetailModel.getProductVariantList();
        this.productModel = new ProductModel(productDetailModel.getProductModel(), defaultVariantId);
        this.brandName = productDetailModel.getBrandName();
        this.productUrl = productDetailModel.getProductUrl();
        this.categories = productDetailModel.getCategories();
        this.sizeTableId = productDetailModel.getSizeTableId();
    }

    /**
     * Ids of all variants with the same color as the default variant. Example: variants 11 (red
     * S), 12 (red M), 13 (blue S) with default 12 give [11, 12]. A null productModel or no
     * variants give an empty list.
     */
    public List<Integer> fetchVariationsForColor() {
        List<Integer> variationIds = new ArrayList<>();
        if (productModel != null) {
            List<ProductVariant> productVariants = getProductVariantList();
            if (productVariants != null && productVariants.size() > 0) {
                // The colour comes from findSelectedColorFromDetailModel. If no variant matches
                // the default id, that method returns the first variant's colour, so the result
                // then lists the first variant's colour group.
                int colorId = findSelectedColorFromDetailModel().getId();
                for (ProductVariant variant : productVariants) {
                    if (variant.getColorAttribute().getId() == colorId) {
                        variationIds.add(variant.getProductInfo().getId());
                    }
                }
            }
        }
        return variationIds;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<CategoryAttribute> getCategories() {
        return categories;
    }

    /**
     * Delegates to productModel, so productModel must be non-null here.
     */
    public int getDefaultVariantId() {
        return productModel.getDefaultVariantId();
    }

    public List<ImageModel> getProductImageList() {
        return productImageList;
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public List<ProductVariant> getProductVariantList() {
        return productVariantList;
    }

    public List<ProductVideoModel> getProductVideoModels() {
        return videoModels;
    }

    public int getSizeTableId() {
        return sizeTableId;
    }

    /**
     * Returns the colour of the variant whose product id equals the default variant id. If none
     * matches, it returns the colour of the first variant. Example: variants 11 red and 13 blue
     * with default 99 give red.
     */
    public ColorAttribute findSelectedColorFromDetailModel() {
        List<ProductVariant> variationIds = getProductVariantList();
        if (variationIds != null && variationIds.size() > 0) {
            for (ProductVariant variant : variationIds) {
                if (variant.getProductInfo().getId() == getDefaultVariantId()) {
                    return variant.getColorAttribute();
                }
            }
        }

        return variationIds.get(0).getColorAttribute();
    }

    /**
     * Uses the same search as the colour lookup, but returns null when the list is null or empty
     * or when no variant matches the default id.
     */
    public SizeAttribute findSelectedSizeFromDetailModel() {
        List<ProductVariant> variationIds = getProductVariantList();
        if (variationIds != null && variationIds.size() > 0) {
            for (ProductVariant variant : variationIds) {
                if (variant.getProductInfo().getId() == getDefaultVariantId()) {
                    return variant.getSizeAttribute();
                }
            }
        }

        return null;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategories(List<CategoryAttribute> categories) {
        this.categories = categories;
    }

    public void setProductImageList(List<ImageModel> productImageList) {
        this.productImageList = productImageList;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProductVariantList(List<ProductVariant> productVariantList) {
        this.productVariantList = productVariantList;
    }

    public void setProductVideoModels(List<ProductVideoModel> videoModels) {
        this.videoModels = videoModels;
    }

    public void setSizeTableId(int sizeTableId) {
        this.sizeTableId = sizeTableId;
    }

    /**
     * Prints only the image list and the product model.
     */
    @Override
    public String toString() {
        return "ProductDetailModel{" + "productImageList=" + productImageList + ", productModel=" + productModel + '}';
    }
}
