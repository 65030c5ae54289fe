/*
 * Defines the contract for one product detail page: the presenter receives user actions such as
 * cart, closet and favourite clicks, size and colour choices, sharing and navigation. The view
 * receives commands to render the product, favourite and availability state, size popups, alerts
 * and tracking events.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.DetailedProduct;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public interface ProductDetailsMvp {

    interface ProductDetailsPresenter extends MvpPresenter<ProductDetailsView> {

        void onAddToCartClick();

        void onBrandProductsClick();

        void onCategoriesProductClick();

        /**
         * ProductDetailsPresenter reloads the whole page for the product id given here.
         */
        void onColorChanged(int productId);

        void onFavoriteClick();

        void onItemShown();

        void onViewReadyWithProductId(int productId, boolean shouldOpenClosetPopup);

        void onShareClick();

        /**
         * A variant id of zero or more counts as a chosen size when adding to cart.
         */
        void onSelectedSizeVariantChanged(int variantId);

        void onShowSizeTableClick();

        void onCancelPopupClick();

        /**
         * Only entries whose isSelected is true are added to the closet.
         */
        void onAddToClosetSizesSelected(List<FilterModel> selectedSizes);

        void onCloseClick();

    }

    interface ProductDetailsView extends MvpView {

        void clearProductSizeSelection();

        /**
         * preselectedVariation is the single size's variation id, or -1 when the user must pick.
         */
        void showProductDetails(Product product, int preselectedVariation);

        void updateProductFavouriteState(Boolean isFavourite);

        void showPopupWithSizes(List<FilterModel> sizes);

        void hideSizeFiltersPopup();

        void sendProductShownInfo(Product product);

        void sendScreenViewEvent();

        void updateProductAvailability(boolean productAvailable);

        /**
         * url is null when no product has loaded.
         */
        void shareContent(String url);

        void showProductsList(SelectedFilterModel selectedFilterModel);

        void sendEventAddToBasketWithSuccess(Product product);

        void sendEventAddToClosetWithSuccess(Product product);

        void showErrorAddingProductToCart();

        void closeImageFullScreen();

        void showSelectSizeView();

        void showUnavailableProductView(DetailedProduct product);

        void showBrandName(String name);

        void changeFavouriteSelection();

        void showSizeTableDialog(int countryId);

        void hideSizeTable();

        void hideSizeBottomView();

        void showClosetView();
    }
}
