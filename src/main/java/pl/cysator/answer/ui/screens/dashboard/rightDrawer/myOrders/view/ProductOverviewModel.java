/*
 * Holds one product row of an order's details as immutable values, which are set once in the
 * constructor and read through getters. No field is checked, so nulls pass through to the screen.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import pl.cysator.answer.communication.internal.model.Price;

/**
 * One product row of an order's details.
 */
public class ProductOverviewModel {

    /**
     * A boxed Integer, so it can be null.
     */
    private final Integer id;
    private final String imageUrl;
    /**
     * A primitive int that defaults to 0 only if the caller passes 0. It is never null.
     */
    private final int count;
    private final Price price;
    private final String size;
    private final String color;
    private final String name;
    private final String ean;

    public ProductOverviewModel(Integer id, String imageUrl, int count, Price price, String size, String color,
                                String name, String ean) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.count = count;
        this.price = price;
        this.size = size;
        this.color = color;
        this.name = name;
        this.ean = ean;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public Price getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getEan() {
        return ean;
    }
}
