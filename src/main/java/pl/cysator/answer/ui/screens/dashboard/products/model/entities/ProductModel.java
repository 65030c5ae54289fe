/*
 * Holds one listed product: its ProductInfo, descriptions, image, sort order, favourite flag,
 * default variant id, variation ids and codes. The id, name and price getters delegate to
 * productInfo, so a null productInfo makes them throw. Instances sort by order. The copy
 * constructor builds a new ProductInfo and a new default variant from an existing model.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

import androidx.annotation.NonNull;

import java.util.List;

public class ProductModel implements Comparable<ProductModel> {
    private ProductInfo productInfo;
    private final String descShort;
    private final String descLong;
    private final int order;
    private ImageModel imageModel;
    private boolean favourite;
    private int defaultVariantId;
    private List<Integer> variationIds;
    private String codeFrontend;
    private String codeProducent;

    public ProductModel(ProductInfo productInfo, String descShort, String descLong, ImageModel imageModel, int defaultVariantId, int order, boolean favourite, List<Integer> variationIds, String codeFrontend, String codeProducent) {
        this.productInfo = productInfo;
        this.descShort = descShort;
        this.descLong = descLong;
        this.imageModel = imageModel;
        this.defaultVariantId = defaultVariantId;
        this.order = order;
        this.favourite = favourite;
        this.variationIds = variationIds;
        this.codeFrontend = codeFrontend;
        this.codeProducent = codeProducent;
    }

    /**
     * Keeps the id, name, price, texts, image, order, variation list and codes, but sets
     * defaultVariantId to the given value and favourite to false. The variationIds list is shared,
     * not copied.
     */
    public ProductModel(ProductModel productModel, int defaultVariantId) {
        this(new ProductInfo(productModel.getId(), productModel.getName(), productModel.getPrice()), productModel.getDescShort(), productModel.getDescLong(), productModel.getImageModel(), defaultVariantId, productModel.getOrder(), false, productModel.getVariationIds(), productModel.getCodeFrontend(), productModel.getCodeProducent());
    }

    public String getCodeFrontend() {
        return codeFrontend;
    }

    public String getCodeProducent() {
        return codeProducent;
    }

    @Override
    public String toString() {
        return "ProductModel{" + "productInfo=" + productInfo + "order=" + order + ", imageModel='" + imageModel + "', isFavourite=" + favourite + '}';
    }

    public int getDefaultVariantId() {
        return defaultVariantId;
    }

    public String getDescLong() {
        return descLong;
    }

    public String getDescShort() {
        return descShort;
    }

    public int getId() {
        return productInfo.getId();
    }

    /**
     * Both on-sale and the price getters below read productInfo's Price and require it to be
     * non-null.
     */
    public boolean isOnSale() {
        return productInfo.getPrice().isOnSale();
    }

    public ImageModel getImageModel() {
        return imageModel;
    }

    public String getName() {
        return productInfo.getName();
    }

    public int getOrder() {
        return order;
    }

    public Price getPrice() {
        return productInfo.getPrice();
    }

    /**
     * The only mutable state besides construction, so the favourite state is part of equals and
     * hashCode.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public float getRegularPrice() {
        return productInfo.getPrice().getPriceRegular();
    }

    public float getSalePrice() {
        return productInfo.getPrice().getPriceSale();
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Compares order, productInfo, favourite, descShort and imageModel. Two models that differ
     * only in descLong, defaultVariantId, variationIds or codes are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductModel)) return false;

        ProductModel that = (ProductModel) o;

        if (order != that.order) return false;
        if (!productInfo.equals(that.productInfo)) return false;
        if (favourite != that.favourite) return false;
        if (descShort != null ? !descShort.equals(that.descShort) : that.descShort != null)
            return false;
        return imageModel != null ? imageModel.equals(that.imageModel) : that.imageModel == null;
    }

    /**
     * Ascending by order only: order 3 against 5 gives -1, and 5 against 3 gives 1. Equal orders
     * give 0 even when every other field differs.
     */
    @Override
    public int compareTo(@NonNull ProductModel productModel) {
        if (order < productModel.order) {
            return -1;
        } else if (order == productModel.order) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Uses order, productInfo, imageModel and favourite, all of which equals also compares, so
     * equal models hash alike.
     */
    @Override
    public int hashCode() {
        int result = order;
        result = 31 * result + productInfo.hashCode();
        result = 31 * result + (imageModel != null ? imageModel.hashCode() : 0);
        result = 31 * result + (favourite ? 1 : 0);
        return result;
    }

    public List<Integer> getVariationIds() {
        return variationIds;
    }
}
