/*
 * Groups the closet screen's view and presenter contracts as nested interfaces. The view sets up
 * the logged-in or logged-out state and lists closet products. It selects a sort type and changes
 * the sorting list's visibility, and it moves on to the login, registration, basket or product
 * details screens. The presenter receives loading and refresh requests, basket and delete actions
 * on single products, product taps, login and registration taps, and sort icon and sort type
 * changes.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.ClosetProduct;
import pl.cysator.answer.communication.internal.model.enums.ProductSortType;

/**
 * Contract between the closet (favourites) screen and its presenter.
 */
public interface ClosetMvp {

    interface ClosetView extends MvpView {

        void setupLoggedInState(boolean logged);

        void showProducts(List<ClosetProduct> products);

        void sendEventAddToBasketWithSuccess(ClosetProduct product);

        void showLoginView(String message);

        void showRegistrationView();

        void showBasketView();

        /**
         * Both lists are built from the same closet items in the same order, so index i in each
         * refers to the same entry.
         */
        void showProductDetails(int productId, int variantId, List<Integer> productIds, List<Integer> variantIds);

        void selectSortType(ProductSortType sortType);

        void changeSortingListVisibility();
    }

    interface ClosetPresenter extends MvpPresenter<ClosetView> {

        void loadProductsInCloset();

        void refreshCloset();

        void onAddProductToBasket(ClosetProduct product);

        void onDeleteProduct(ClosetProduct product);

        void onProductClicked(ClosetProduct product);

        void onLogInClick();

        void onRegisterClick();

        void onSortIconClick();

        void onSortTypeChanged(ProductSortType sortType);
    }
}
