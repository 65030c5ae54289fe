/*
 * Immutable product price value: regular price, sale price and an on-sale flag, set once by the
 * constructor and only read afterward.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

public class Price {
    public static final String TAG = "Price";

    private float priceRegular;
    private float priceSale;
    private boolean onSale;

    /**
     * Stores the values unchecked; nothing ties priceSale to onSale.
     */
    public Price(float priceRegular, float priceSale, boolean onSale) {
        this.priceRegular = priceRegular;
        this.priceSale = priceSale;
        this.onSale = onSale;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public boolean isOnSale() {
        return onSale;
    }

    @Override
    public String toString() {
        // The text labels the flag isSale.
        return "Price{" +
                "priceRegular=" + priceRegular +
                ", priceSale=" + priceSale +
                ", isSale=" + onSale +
                '}';
    }
}
