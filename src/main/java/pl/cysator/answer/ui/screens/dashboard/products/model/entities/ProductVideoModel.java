/*
 * Pairs a product video's URL with its timestamp string.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

public class ProductVideoModel {
    private String url;
    private String timestamp;

    public ProductVideoModel(String url, String timestamp) {
        this.url = url;
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }
}
