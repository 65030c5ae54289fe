/*
 * Mutable holder for one product line of an order: id, name, price, url, count, and the chosen
 * size and colour names. Values come from the constructor and can be replaced field by field.
 * Nothing is validated or derived.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.model;

public class OrderProduct {


    public static final String TAG = "OrderProduct";

    private int productId;
    private String name;
    /**
     * Kept as a float, so a price such as 19.99 is held as its nearest binary approximation, and
     * the formatting code decides how many decimals show.
     */
    private float price;
    private String url;
    /**
     * No bounds are enforced, so zero or negative counts are stored exactly as given.
     */
    private int productsCount;
    private String sizeName;
    private String colorName;

    /**
     * Arguments are stored with no null checks. sizeName and colorName are both Strings, so
     * swapping them at a call site still compiles.
     */
    public OrderProduct(int productId, String name, float price, String url, int productsCount, String sizeName, String colorName) {
        this.productId = productId;
        this.name = name;
        this.price = price;
        this.url = url;
        this.productsCount = productsCount;
        this.sizeName = sizeName;
        this.colorName = colorName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getUrl() {
        return url;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
