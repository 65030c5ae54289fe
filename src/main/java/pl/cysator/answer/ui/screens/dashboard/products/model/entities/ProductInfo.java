/*
 * Immutable value holding a product's id, name and price. equals and hashCode both use all three
 * fields and accept a null name or price, so two instances with the same id, name and price are
 * equal and hash alike.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

public class ProductInfo {
    public static final String TAG = "ProductInfo";
    private String name;
    private Price price;
    private int id;

    public ProductInfo(int id, String name, Price price) {
        this.name = name;
        this.price = price;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductInfo)) return false;

        ProductInfo that = (ProductInfo) o;

        if (id != that.id) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return price != null ? price.equals(that.price) : that.price == null;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + id;
        return result;
    }

    @Override
    public String toString() {
        return "ProductInfo{" + "name='" + name + '\'' + ", price=" + price + ", id=" + id + '}';
    }
}
