/*
 * Loads brands for the configured brand type through the core executor, keeps the response, and
 * filters the regular and premium lists by name prefix as the search text changes. Attaching a
 * view resets the query and reloads. Later search changes reuse the stored response, or start a
 * load if none has arrived yet. A brand tap builds a filter model tagged with the gender derived
 * from the brand type and hands it to the view. setBrandType must run before the view attaches,
 * because loadBrands reads the field.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.mvp;

import java.util.List;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.BrandPremium;
import pl.cysator.answer.communication.internal.model.BrandsResponse;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public class BrandsPresenter extends MvpPresenterImp<BrandsMvp.BrandsView> implements BrandsMvp.BrandsPresenter {

    @SuppressWarnings("unused")
    public static final String TAG = "BrandsPresenter";

    /**
     * Starts empty, so the first load shows every brand unfiltered.
     */
    private String searchQuery = "";

    private CoreExecutor coreExecutor;
    /**
     * Last loaded response. It stays null until the first load completes, which makes
     * onSearchChanged fall back to loading.
     */
    private BrandsResponse brandsResponse;
    private BrandType brandType;

    public BrandsPresenter(CoreExecutor coreExecutor) {
        this.coreExecutor = coreExecutor;
    }

    private void clearSearchQuery() {
        searchQuery = "";
    }

    private void loadBrands() {
        if (isViewAttached()) {
            view.showLoading();
        }
        execute(coreExecutor.getBrands(brandType), this::onBrandsLoaded, this::onError);
    }

    private void onBrandsLoaded(BrandsResponse brandsResponse) {
        this.brandsResponse = brandsResponse;
        if (isViewAttached()) {
            view.hideLoading();
            filterAndShowBrands(brandsResponse, searchQuery);
        }
    }

    /**
     * An empty query passes both lists through unchanged. Otherwise each name is lower-cased and
     * kept when it starts with the query, e.g. query "am" keeps "Amber" but drops "Birch".
     */
    private void filterAndShowBrands(BrandsResponse brandsResponse, String query) {
        List<Brand> brandsToShow = query.isEmpty()
                ? brandsResponse.getAllBrands() :
                ListUtils.filter(brandsResponse.getAllBrands(), brand -> brand.getName().toLowerCase().startsWith(query));

        List<BrandPremium> premiumBrandsToShow = query.isEmpty()
                ? brandsResponse.getPremiumBrands()
                : ListUtils.filter(brandsResponse.getPremiumBrands(), Brand -> Brand.getName().toLowerCase().startsWith(query));

        if (isViewAttached()) {
            view.showBrands(brandsToShow, premiumBrandsToShow);
        }
    }

    @Override
    public void onBrandSelected(Brand brand) {
        // Only the slug and name are passed; the gender category slug stays null.
        SelectedFilterModel filterModel = SelectedFilterModel.forBrand(brand.getSlug(), null, brand.getName());

        filterModel.setGender(MainCategoryType.fromBrandType(brandType));
        view.showProductsView(filterModel);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onSearchChanged(String searchInput) {
        searchQuery = searchInput;
        if (brandsResponse != null) {
            filterAndShowBrands(brandsResponse, searchQuery);
        } else {
            loadBrands();
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Cleared before loading so the fresh response is shown unfiltered.
        clearSearchQuery();
        loadBrands();
    }

    @Override
    public void setBrandType(BrandType brandType) {
        this.brandType = brandType;
    }
}
