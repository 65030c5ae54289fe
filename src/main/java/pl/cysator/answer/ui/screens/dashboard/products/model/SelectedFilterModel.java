/*
 * Holds a selection of category, pseudocategory, SEO page, brand, URL parameters and Boolean
 * flags, which Parceler serializes through its BEAN getters and setters and the
 * SelectedFilterModel$$Parcelable wrapper. The static factories fill the ten-argument constructor
 * for common cases. Gender is set separately through setGender, because no constructor takes it.
 * Every field is nullable, and null flags survive parceling as null rather than becoming false.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

import org.parceler.Parcel;

import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

@Parcel(Parcel.Serialization.BEAN)
public class SelectedFilterModel {
    public static final String TAG = "SelectedFilterModel";
    public static final int EXPANDED_CATEGORY_NONE = -999;
    private String brand;
    private String categorySlug;
    private String pseudocategorySlug;
    private String seoCmsPage;
    private String urlParams;
    private Boolean sportLink;
    private Boolean premiumLink;
    private Boolean saleLink;
    private Boolean latest;
    private MainCategoryType gender; // nullable
    private Boolean rawCategoryItem;

    public SelectedFilterModel() {
    }

    /**
     * Leaves every Boolean flag, the pseudocategory and the SEO page null. The three strings go,
     * in argument order, to categorySlug, brand and urlParams.
     */
    public static SelectedFilterModel forBrand(String brandSlug, String genderSlug, String brandName) {
        return new SelectedFilterModel(genderSlug, null, null, brandSlug, brandName, null, null, null, null, null);
    }

    /**
     * Short form carrying only a category slug and the five flags; all other strings stay null.
     */
    public static SelectedFilterModel forCategory(String categorySlug, Boolean sport, Boolean premium, Boolean sale, Boolean latest, Boolean rawCategoryItem) {
        return new SelectedFilterModel(categorySlug, null, null, null, null, sport, premium, sale, latest, rawCategoryItem);
    }

    /**
     * The name argument is stored as urlParams, and brand is left null.
     */
    public static SelectedFilterModel forCategory(String slug, String pseudoSlug, String seoSlug, String name, Boolean sport, Boolean premium, Boolean sale, Boolean isLatest, Boolean rawCategoryItem) {
        return new SelectedFilterModel(slug, pseudoSlug, seoSlug, null, name, sport, premium, sale, isLatest, rawCategoryItem);
    }

    /**
     * Every field is null, gender included, since the constructor never sets it.
     */
    public static SelectedFilterModel none() {
        return new SelectedFilterModel(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * gender is absent from this parameter list, so it stays null until setGender is called.
     */
    public SelectedFilterModel(String categorySlug, String pseudocategorySlug, String seoCmsPage, String brand, String urlParams,
                                Boolean sportLink, Boolean premiumLink, Boolean saleLink, Boolean latest, Boolean rawCategoryItem) {
        this.categorySlug = categorySlug;
        this.pseudocategorySlug = pseudocategorySlug;
        this.seoCmsPage = seoCmsPage;
        this.brand = brand;
        this.urlParams = urlParams;
        this.sportLink = sportLink;
        this.premiumLink = premiumLink;
        this.saleLink = saleLink;
        this.latest = latest;
        this.rawCategoryItem = rawCategoryItem;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public MainCategoryType getGender() {
        return gender;
    }

    public Boolean getLatest() {
        return latest;
    }

    public Boolean getPremiumLink() {
        return premiumLink;
    }

    public String getPseudocategorySlug() {
        return pseudocategorySlug;
    }

    public Boolean getSaleLink() {
        return saleLink;
    }

    public String getSeoCmsPage() {
        return seoCmsPage;
    }

    public Boolean getSportLink() {
        return sportLink;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public Boolean isRawCategoryItem() {
        return rawCategoryItem;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public void setGender(MainCategoryType gender) {
        this.gender = gender;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

    public void setPremiumLink(Boolean premiumLink) {
        this.premiumLink = premiumLink;
    }

    public void setPseudocategorySlug(String pseudocategorySlug) {
        this.pseudocategorySlug = pseudocategorySlug;
    }

    public void setRawCategoryItem(Boolean rawCategoryItem) {
        this.rawCategoryItem = rawCategoryItem;
    }

    public void setSaleLink(Boolean saleLink) {
        this.saleLink = saleLink;
    }

    public void setSeoCmsPage(String seoCmsPage) {
        this.seoCmsPage = seoCmsPage;
    }

    public void setSportLink(Boolean sportLink) {
        this.sportLink = sportLink;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }
}
