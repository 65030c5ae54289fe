/*
 * Holds one closet entry: a product with its currently chosen variant id and the list of all its
 * variants. The closet store builds it from storage and writes it back. Availability is not stored
 * on the product itself but is worked out on demand by matching the chosen variant id against that
 * list.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.model;

import java.util.List;

import pl.cysator.answer.ui.screens.dashboard.storage.model.SimpleVariantModel;

public class ClosetProductModel {

    /**
     * Stays null until setVariantModelList is called, because the constructor does not fill it;
     * isProductAvailable and the store's save path need it set first.
     */
    private List<SimpleVariantModel> variantModelList;
    /**
     * The chosen variant; the store persists it as the entry's default variant id and finds
     * entries by it for removal and update.
     */
    private int variationId;
    private int productId;
    private String name;
    private String brand;

    public ClosetProductModel(int variationId, int productId, String name, String brand) {
        this.variationId = variationId;
        this.productId = productId;
        this.name = name;
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public List<SimpleVariantModel> getVariantModelList() {
        return variantModelList;
    }

    public int getVariationId() {
        return variationId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVariantModelList(List<SimpleVariantModel> variantModelList) {
        this.variantModelList = variantModelList;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }

    /**
     * Scans every variant and keeps the availability of the last one whose id equals variationId,
     * returning false when none matches. Example: variants 5 (available) and 7 (unavailable) with
     * variationId 7 give false.
     */
    public boolean isProductAvailable() {
        boolean isProductAvailable = false;
        for (SimpleVariantModel variantModel : variantModelList) {
            if (variantModel.getVariantId() == variationId) {
                isProductAvailable = variantModel.isAvailable();
            }
        }
        return isProductAvailable;
    }
}
