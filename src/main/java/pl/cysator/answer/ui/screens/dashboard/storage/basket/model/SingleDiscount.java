/*
 * Describes one discount: its kind, display name, and amounts per unit and in total. There are no
 * setters, so values stay as constructed. Discount holds a list of these.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.model;

public class SingleDiscount {

    public static final String TAG = "SingleDiscount";

    private DiscountType discountType;
    private String discountName;
    private float unitValue;
    private float totalValue;

    /**
     * Null type or name is accepted without checks.
     */
    public SingleDiscount(DiscountType discountType, String discountName, float unitValue, float totalValue) {
        this.discountType = discountType;
        this.discountName = discountName;
        this.unitValue = unitValue;
        this.totalValue = totalValue;
    }

    public String getDiscountName() {
        return discountName;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public float getTotalValue() {
        return totalValue;
    }

    public float getUnitValue() {
        return unitValue;
    }
}
