/*
 * Copy of four prices of one basket entry, taken from a CartItem when constructed: regular, sale,
 * final per unit and final total. They are primitive floats, so later changes to the CartItem do
 * not reach this object, and the setters change only this copy.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.model;

import pl.cysator.answer.common.api.model.cart.cartItem.CartItem;

public class BasketPriceItem {

    private float priceRegular;
    private float priceSale;
    private float finalUnitPrice;
    private float finalSummaryPrice;

    /**
     * Reads the nested price objects four times. If the cart item, its price item, or any regular,
     * sale or final price object is null, a NullPointerException is thrown and no object is built.
     * The total is copied from the source as given, not computed from unit price times quantity.
     */
    public BasketPriceItem(CartItem cartItem) {
        this.priceRegular = cartItem.getCartPriceItem().getPriceRegular().getPrice();
        this.priceSale = cartItem.getCartPriceItem().getPriceSale().getPrice();
        this.finalUnitPrice = cartItem.getCartPriceItem().getPriceFinal().getUnitPrice();
        this.finalSummaryPrice = cartItem.getCartPriceItem().getPriceFinal().getTotalPrice();
    }

    public float getFinalSummaryPrice() {
        return finalSummaryPrice;
    }

    public float getFinalUnitPrice() {
        return finalUnitPrice;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public void setFinalSummaryPrice(float finalSummaryPrice) {
        this.finalSummaryPrice = finalSummaryPrice;
    }

    public void setFinalUnitPrice(float finalUnitPrice) {
        this.finalUnitPrice = finalUnitPrice;
    }


    public void setPriceRegular(float priceRegular) {
        this.priceRegular = priceRegular;
    }

    public void setPriceSale(float priceSale) {
        this.priceSale = priceSale;
    }


}
