/*
 * Holds per-size display state for a product: the size label, its variation id and availability
 * type, whether an availability notification is registered, and whether the size is selected.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType;

public class SizeViewModel {

    public static final String TAG = "SizeViewModel";

    private String name;
    private int variationId;
    private ProductVariationAvailabilityType variationAvailabilityType;
    private boolean productAvailabilityNotificationRegistered;
    /**
     * Starts false for every size. It is not a constructor argument, so only setSelected changes
     * it.
     */
    private boolean selected = false;

    /**
     * name and variationAvailabilityType have no setters, so they keep the values given here.
     * variationId and the notification flag can change later.
     */
    public SizeViewModel(String name, int variationId, ProductVariationAvailabilityType variationAvailabilityType, boolean productAvailabilityNotificationRegistered) {
        this.name = name;
        this.variationId = variationId;
        this.variationAvailabilityType = variationAvailabilityType;
        this.productAvailabilityNotificationRegistered = productAvailabilityNotificationRegistered;
    }

    public String getName() {
        return name;
    }

    public ProductVariationAvailabilityType getVariationAvailabilityType() {
        return variationAvailabilityType;
    }

    public int getVariationId() {
        return variationId;
    }

    public boolean isProductAvailabilityNotificationRegistered() {
        return productAvailabilityNotificationRegistered;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setProductAvailabilityNotificationRegistered(boolean productAvailabilityNotificationRegistered) {
        this.productAvailabilityNotificationRegistered = productAvailabilityNotificationRegistered;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }
}
