/*
 * Contract between the brands screen and its presenter: the view renders the regular and premium
 * brand lists and opens products for a chosen filter, while the presenter takes brand taps, search
 * text and the brand type that decides which brands are fetched.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.BrandPremium;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public interface BrandsMvp {

    interface BrandsView extends MvpView {

        void showBrands(List<Brand> brands, List<BrandPremium> premiumBrands);

        void showProductsView(SelectedFilterModel filterModel);
    }

    interface BrandsPresenter extends MvpPresenter<BrandsView> {

        void onBrandSelected(Brand brand);

        void onSearchChanged(String query);

        void setBrandType(BrandType brandType);
    }
}
