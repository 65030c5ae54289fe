/*
 * Pairs a list of single discounts with combined per-unit and total amounts. The sums are passed
 * in, not computed from the list, so nothing here keeps them in line with singleDiscounts. Whoever
 * builds or edits an instance must update both.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.model;

import java.util.List;

public class Discount {
    private List<SingleDiscount> singleDiscounts;

    private float unitDiscountsValue;

    private float totalDiscountsValue;

    /**
     * The caller's list reference is kept as is, so later changes the caller makes to that list
     * show through getSingleDiscounts.
     */
    public Discount(List<SingleDiscount> singleDiscounts, float unitDiscountsValue, float totalDiscountsValue) {
        this.singleDiscounts = singleDiscounts;
        this.unitDiscountsValue = unitDiscountsValue;
        this.totalDiscountsValue = totalDiscountsValue;
    }

    public List<SingleDiscount> getSingleDiscounts() {
        return singleDiscounts;
    }

    public float getTotalDiscountsValue() {
        return totalDiscountsValue;
    }

    public float getUnitDiscountsValue() {
        return unitDiscountsValue;
    }

    public void setSingleDiscounts(List<SingleDiscount> singleDiscounts) {
        this.singleDiscounts = singleDiscounts;
    }

    public void setTotalDiscountsValue(float totalDiscountsValue) {
        this.totalDiscountsValue = totalDiscountsValue;
    }

    public void setUnitDiscountsValue(float unitDiscountsValue) {
        this.unitDiscountsValue = unitDiscountsValue;
    }
}
