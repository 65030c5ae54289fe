/*
 * Contract between the basket screen and its presenter: BasketView holds what the presenter
 * renders or navigates to, and BasketPresenter holds the user actions the view forwards. In
 * BasketPresenter below, each loaded cart becomes a showBasket call followed by the club-points,
 * discount and gift-option calls. The checkout, login and blocked-user routes are picked from the
 * login and blocked state.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.CartProduct;

public interface BasketMvp {

    interface BasketView extends MvpView {

        void showBasket(Cart cart);
        /**
         * The two lists are parallel, built from the cart's items in the same order, so one index
         * in both names the same cart line; the two ints pick the tapped line's product and
         * variation.
         */
        void showProductDetails(int selectedProduct, int selectedVariationId, List<Integer> productsIdsList, List<Integer> variationIdsList);
        void sendEventAddToClosetWithSuccess(CartProduct cartProduct);

        void showCheckoutView();
        void showLoginView();
        void showBlockedUserView();

        void setupLoggedInState(boolean loggedIn);

        /**
         * The presenter passes service availability as active and the cart's activation flag as
         * isActivated. Both price strings are null when no service is offered.
         */
        void showSendAsGiftService (boolean active, boolean isActivated, String price, String additionalCurrencyPrice);
        void sendEventSendAsGiftCheckedChange(boolean checked);
        void showSendAsGiftInfoView ();

        /**
         * Receives the cart's available club points and is called only for logged-in users; guests
         * get hideAcDiscount instead.
         */
        void showAcAvailableDiscount (int acPointsAvailable);
        void hideAcDiscount ();
        void showDiscountCodeUsedView (String discountCode);
        void showDiscountCodeNotActivatedState ();
        void showAcDiscountNotActivatedState ();
        void showAcPointsUsedView ();
        void showDiscountCodeError();

        void sendShownScreenAnalytics (Cart cart);

    }

    interface BasketPresenter extends MvpPresenter<BasketView> {

        /**
         * The flag asks for sendShownScreenAnalytics with the loaded cart. A call made while a
         * load is already running is dropped, flag included.
         */
        void loadCart(boolean sendAnalyticScreenTag);

        void onIncreaseProductQuantityClick(CartProduct cartProduct);
        void onReduceProductQuantityClick(CartProduct cartProduct);

        void onDeleteAction(CartProduct cartProduct);
        void onFavoriteAction(CartProduct cartProduct);

        void onProductClicked(CartProduct cartProduct);

        void onButtonGoToCheckoutClick();
        void onLogInClick();

        void onSendAsGiftClick (boolean isChecked);
        void onSendAsGiftInfoClick ();

        void useDiscountCode (String discountCode);
        void deleteDiscountCode ();
        void useAcPoints ();
        void deleteAcPoints ();

        void refreshBasket(boolean sendScreenAnalytics);
    }
}
