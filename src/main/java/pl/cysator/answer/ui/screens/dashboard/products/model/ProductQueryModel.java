/*
 * Holds the mutable query state for a product listing: category, pseudocategory, SEO page, brand,
 * search text, URL parameters, Boolean flags, gender, sorting and filters, plus page size and
 * pagination. Parceler's BEAN serialization reads and writes it through these getters and setters,
 * which ProductQueryModel$$Parcelable calls in a fixed order. Page number and page count are not
 * fields of their own; they are delegated to a Pagination object, which resetPagination replaces.
 * copy builds a new query carrying the same values, with the filter lists rebuilt element by
 * element.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

import java.util.List;

import org.parceler.Parcel;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.communication.internal.model.ProductFilter;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * With BEAN serialization, state moves through getter and setter pairs. That is why the wrapper
 * restores pagination through setPageToLoad and setPagesCount rather than through the pagination
 * field.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProductQueryModel {

    /**
     * Initial pageSize of every new query, so each query loads 60 items per page unless
     * setPageSize changes it.
     */
    public static final int DEFAULT_PAGE_SIZE = 60;

    private String brandName;
    private String categorySlug;
    private List<ProductFilter> currentFilters;
    private MainCategoryType gender;
    private String seoCmsPage;
    private List<ProductFilter> originalFilters;
    private String pseudocategorySlug;
    private Boolean rawItemType;
    /**
     * Holds pageToLoad and pagesCount. Every instance starts with its own Pagination, and copy
     * fills the copy's Pagination through setters rather than sharing this one.
     */
    private Pagination pagination = new Pagination();
    private String searchQuery;
    private Integer pageSize = DEFAULT_PAGE_SIZE;
    private ProductsSortingMethod sortingMethod;
    private ProductsSortingMethod originalSortingMethod;
    private String urlParams;
    private Boolean sportLink;
    private Boolean saleLink;
    private Boolean premiumLink;
    private Boolean latest;

    public ProductQueryModel() {
    }

    /**
     * The sorting methods and gender are passed by reference, so the copy points at the same
     * objects. The page values are pushed into the copy's own Pagination, and a null filter list
     * stays null in the copy.
     */
    public ProductQueryModel copy() {
        ProductQueryModel productQueryModel = new ProductQueryModel();

        productQueryModel.setPageSize(getPageSize());
        productQueryModel.setOriginalSortingMethod(getOriginalSortingMethod());
        productQueryModel.setSortingMethod(getSortingMethod());
        productQueryModel.setSearchQuery(getSearchQuery());
        productQueryModel.setPageToLoad(getPageToLoad());
        productQueryModel.setPagesCount(getPagesCount());
        productQueryModel.setCategorySlug(getCategorySlug());
        productQueryModel.setPseudocategorySlug(getPseudocategorySlug());
        productQueryModel.setSeoCmsPage(getSeoCmsPage());
        productQueryModel.setUrlParams(getUrlParams());
        productQueryModel.setBrandName(getBrandName());
        productQueryModel.setPremiumLink(isPremiumLink());
        productQueryModel.setSportLink(isSportLink());
        productQueryModel.setSaleLink(isSaleLink());
        productQueryModel.setLatest(isLatest());
        productQueryModel.setRawItemType(isRawItemType());
        productQueryModel.setGender(getGender());

        if (getCurrentFilters() != null) {
            // Filter lists are rebuilt by mapping ProductFilter::copy over their elements instead
            // of handing the original list to the setter.
            productQueryModel.setCurrentFilters(ListUtils.map(getCurrentFilters(), ProductFilter::copy));
        }
        if (getOriginalFilters() != null) {
            productQueryModel.setOriginalFilters(ListUtils.map(getOriginalFilters(), ProductFilter::copy));
        }

        return productQueryModel;
    }


    public String getBrandName() {
        return brandName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public List<ProductFilter> getCurrentFilters() {
        return currentFilters;
    }

    public MainCategoryType getGender() {
        return gender;
    }

    public List<ProductFilter> getOriginalFilters() {
        return originalFilters;
    }

    public ProductsSortingMethod getOriginalSortingMethod() {
        return originalSortingMethod;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Reads from the current Pagination, so the result changes once resetPagination swaps in a new
     * instance.
     */
    public Integer getPageToLoad() {
        return pagination.getPageToLoad();
    }

    public int getPagesCount() {
        return pagination.getPagesCount();
    }

    /**
     * Returns the live Pagination. A reference taken before resetPagination keeps pointing at the
     * discarded instance.
     */
    public Pagination getPagination() {
        return pagination;
    }

    public String getPseudocategorySlug() {
        return pseudocategorySlug;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSeoCmsPage() {
        return seoCmsPage;
    }

    public ProductsSortingMethod getSortingMethod() {
        return sortingMethod;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public boolean isFirstPage() {
        return pagination.isFirstPage();
    }

    public Boolean isLatest() {
        return latest;
    }

    public Boolean isPremiumLink() {
        return premiumLink;
    }

    public Boolean isRawItemType() {
        return rawItemType;
    }

    public Boolean isSaleLink() {
        return saleLink;
    }

    public Boolean isSportLink() {
        return sportLink;
    }

    /**
     * Replaces the Pagination object outright rather than clearing it, so the page values return
     * to whatever a new Pagination starts with.
     */
    public void resetPagination() {
        this.pagination = new Pagination();
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public void setCurrentFilters(List<ProductFilter> currentFilters) {
        this.currentFilters = currentFilters;
    }

    public void setGender(MainCategoryType gender) {
        this.gender = gender;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

    public void setOriginalFilters(List<ProductFilter> originalFilters) {
        this.originalFilters = originalFilters;
    }

    public void setOriginalSortingMethod(ProductsSortingMethod originalSortingMethod) {
        this.originalSortingMethod = originalSortingMethod;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Writes into the current Pagination. The value is lost from the query if resetPagination runs
     * afterwards.
     */
    public void setPageToLoad(Integer page) {
        pagination.setPageToLoad(page);
    }

    public void setPagesCount(int pagesCount) {
        this.pagination.setPagesCount(pagesCount);
    }

    public void setPremiumLink(Boolean premiumLink) {
        this.premiumLink = premiumLink;
    }

    public void setPseudocategorySlug(String pseudocategorySlug) {
        this.pseudocategorySlug = pseudocategorySlug;
    }

    public void setRawItemType(Boolean rawItemType) {
        this.rawItemType = rawItemType;
    }

    public void setSaleLink(Boolean saleLink) {
        this.saleLink = saleLink;
    }


    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setSeoCmsPage(String seoCmsPage) {
        this.seoCmsPage = seoCmsPage;
    }

    public void setSortingMethod(ProductsSortingMethod sortingMethod) {
        this.sortingMethod = sortingMethod;
    }

    public void setSportLink(Boolean sportLink) {
        this.sportLink = sportLink;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    /**
     * Covers only page size, sort name, the slugs, SEO page, brand and URL parameters. A null
     * sorting method prints null instead of calling getName.
     */
    @Override
    public String toString() {
        return "pageSize: " + this.pageSize + "sortType: " + (this.sortingMethod != null ? this.sortingMethod.getName() : null) + "categorySlug: " + this.categorySlug +
                "pseudocategorySlug: " + this.pseudocategorySlug +
                "seoCmsPage: " + this.seoCmsPage + "brand: " + this.brandName + "urlparams: " + this.urlParams;
    }
}
