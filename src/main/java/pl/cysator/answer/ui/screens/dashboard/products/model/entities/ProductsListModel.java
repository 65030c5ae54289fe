/*
 * Holds one page of a product listing together with its totals: the products on the page, the
 * total product count, the page number and the page count. Only the product list and the total
 * count can be changed after construction.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

import java.util.List;

public class ProductsListModel {
    private List<ProductModel> productModelList;
    private int totalProductsCount;
    private int page;
    private int totalPages;

    public ProductsListModel(List<ProductModel> productModelList, int totalProductsCount, int page, int totalPages) {
        this.productModelList = productModelList;
        this.totalProductsCount = totalProductsCount;
        this.page = page;
        this.totalPages = totalPages;
    }

    public int getPage() {
        return page;
    }

    public List<ProductModel> getProductModelList() {
        return productModelList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalProductsCount() {
        return totalProductsCount;
    }

    /**
     * Page numbering starts at 1 here, so page 0 or 2 gives false.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    public void setProductModelList(List<ProductModel> productModelList) {
        this.productModelList = productModelList;
    }

    public void setTotalProductsCount(int totalProductsCount) {
        this.totalProductsCount = totalProductsCount;
    }
}
