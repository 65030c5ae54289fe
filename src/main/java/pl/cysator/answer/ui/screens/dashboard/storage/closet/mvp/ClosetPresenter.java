/*
 * Keeps the closet product list for the closet screen. It loads the list from CheckoutExecutor,
 * sorts it by the current ProductSortType and pushes it to the attached view. On attach it
 * subscribes to login-state and clipboard-id changes, and each emission reloads the whole list.
 * Moving a product to the cart or deleting it calls the executor first and, on completion, removes
 * the product from the local list by selected variation id instead of reloading. The products
 * field is shared by all these paths and is reassigned by each filter and sort. It stays null
 * until the first load delivers data.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.ClosetProduct;
import pl.cysator.answer.communication.internal.model.enums.ProductSortType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public class ClosetPresenter extends MvpPresenterImp<ClosetMvp.ClosetView> implements ClosetMvp.ClosetPresenter {

    private UserExecutor userExecutor;
    private CheckoutExecutor checkoutExecutor;
    /**
     * Null until the first getClipboardItems result arrives. It is reassigned by applyProducts,
     * both removal methods and sortProducts, and always holds the list in the current sort order.
     */
    private List<ClosetProduct> products;
    /**
     * Starts as NEW_FIRST and is changed only through onSortTypeChanged. It is reapplied on every
     * load so fresh data keeps the chosen order.
     */
    private ProductSortType sortType;
    private AnswearMessagesProvider messagesProvider;

    @Inject
    public ClosetPresenter(UserExecutor userExecutor,
                           CheckoutExecutor checkoutExecutor,
                           AnswearMessagesProvider messagesProvider) {
        this.userExecutor = userExecutor;
        this.checkoutExecutor = checkoutExecutor;
        this.messagesProvider = messagesProvider;
        this.sortType = ProductSortType.NEW_FIRST;
    }


    private void observeClipboardItemIds() {
        // The emitted ids are ignored and any change triggers a full reload; errors go to a no-op
        // handler.
        execute(this.checkoutExecutor.getClipboardItemIdsObservable(), args -> onClipboardItemIdsChanged(args), ClosetPresenter::ignoreClipboardError);
    }

    private void observeLoginState() {
        execute(this.userExecutor.getLoginStateBehaviorObservable(), args -> onLoginStateChanged(args), ClosetPresenter::ignoreLoginStateError);
    }


    /**
     * Sorting happens before the view sees the data, so a reload never shows unsorted items. The
     * loading indicator is hidden only when a view is attached.
     */
    private void applyProducts(List<ClosetProduct> data) {
        this.products = data;
        sortProducts();
        if (isViewAttached()) {
            view.hideLoading();
            view.showProducts(products);
        }
    }

    /**
     * Drops every entry whose selected variation id equals the moved product's, so duplicates of
     * that variation go too. For example, variations [5, 7, 5] after moving 5 become [7]. When
     * nothing is left the screen switches to the basket.
     */
    private void removeMovedProduct(ClosetProduct args) {
        products = ListUtils.filter(products, e -> otherVariation(args, e));
        if (isViewAttached()) {
            view.hideLoading();
            view.sendEventAddToBasketWithSuccess(args);
            view.showAlertView(messagesProvider.getActionMessage("MOVED_TO_CART_MESSAGE"), true);
            view.showProducts(products);
            if (products.isEmpty()){
                view.showBasketView();
            }
        }

    }

    /**
     * Same filtering as removeMovedProduct, keyed by a bare variation id; it shows a different
     * message and does not navigate.
     */
    private void removeProductByVariationId(int args) {
        products = ListUtils.filter(products, e -> variationIsDifferent(args, e));
        if (isViewAttached()) {
            view.hideLoading();
            view.showAlertView(messagesProvider.getActionMessage("REMOVED_FROM_SAFE_MESSAGE"), true);
            view.showProducts(products);
        }

    }

    /**
     * Every login-state emission reloads the list before the view is switched between its
     * logged-in and logged-out layouts.
     */
    private void onLoginStateChanged(boolean args) {
        loadProductsInCloset();
        if (isViewAttached()) {
            view.setupLoggedInState(args);
        }
    }


    /**
     * Each case replaces products with a newly ordered list; a sort type without a case leaves the
     * order as it is. SALE_FIRST sorts Booleans descending, so discounted items (true) come before
     * full-price ones (false).
     */
    private void sortProducts() {
        switch (sortType) {
            case PRICE_ASC:
                products = ListUtils.sortedBy(products, e -> getPayableAmount(e));
                break;
            case PRICE_DESC:
                products = ListUtils.sortedByDescending(products, e -> getPayableAmountDescending(e));
                break;
            case SALE_FIRST:
                products = ListUtils.sortedByDescending(products, e -> isOnSale(e));
                break;
            case NEW_FIRST:
                products = ListUtils.sortedByDescending(products, ClosetProduct::getDateAdded);
                break;
            case ALPHABETICAL:
                products = ListUtils.sortedBy(products, e -> getNameLowerCase(e));
                break;
        }
    }

    private static Boolean isOnSale(ClosetProduct e) {
        return e.getBaseProduct().getPrice().isPriceDiscounted();
    }

    private static Float getPayableAmount(ClosetProduct e) {
        return e.getBaseProduct().getAmountToPay();
    }

    /**
     * Returns the same value as getPayableAmount; the descending order comes only from
     * sortedByDescending.
     */
    private static Float getPayableAmountDescending(ClosetProduct e) {
        return e.getBaseProduct().getAmountToPay();
    }

    private static Boolean otherVariation(ClosetProduct args, ClosetProduct e) {
        return e.getSelectedVariationId() != args.getSelectedVariationId();
    }

    private static Boolean variationIsDifferent(int args, ClosetProduct e) {
        return e.getSelectedVariationId() != args;
    }

    private static String getNameLowerCase(ClosetProduct e) {
        return e.getBaseProduct().getName().toLowerCase();
    }

    private static Integer getBaseProductId(ClosetProduct e) {
        return e.getBaseProduct().getId();
    }

    /**
     * The error handlers are static and receive the presenter explicitly, then forward to its
     * onError.
     */
    private static void onLoadProductsInClosetError(Throwable args, ClosetPresenter context) {
        context.onError(args);
    }

    private void onClipboardItemIdsChanged(List<Integer> args) {
        loadProductsInCloset();
    }

    private static void ignoreClipboardError(Throwable args) {
    }

    private static void ignoreLoginStateError(Throwable args) {
    }

    private void onProductAddedToBasket(ClosetProduct args) {
        removeMovedProduct(args);
    }

    private static void onAddToBasketError(Throwable args, ClosetPresenter context) {
        context.onError(args);
    }

    private void onProductDeleted(ClosetProduct args) {
        removeProductByVariationId(args.getSelectedVariationId());
    }

    private static void onDeleteError(Throwable args, ClosetPresenter context) {
        context.onError(args);
    }

    @Override
    public void loadProductsInCloset() {
        // The spinner is shown only when nothing is listed yet, so refreshing a non-empty list
        // happens without covering it.
        if (isViewAttached() && (products == null || products.isEmpty())) {
            view.showLoading();
        }
        execute(this.checkoutExecutor.getClipboardItems(), args -> applyProducts(args), args -> onLoadProductsInClosetError(args, this));
    }

    @Override
    public void onAddProductToBasket(ClosetProduct product) {
        if (isViewAttached()) {
            view.showLoading();
        }
        // The executor is called with the product id, but the local removal afterwards matches on
        // the selected variation id.
        execute(this.checkoutExecutor.moveProductFromClipboardToCart(product.getId()), () -> onProductAddedToBasket(product), args -> onAddToBasketError(args, this));
    }

    @Override
    public void onDeleteProduct(ClosetProduct product) {
        if (isViewAttached()) {
            view.showLoading();
        }
        // Deletion uses the selected variation id both remotely and for the local removal in
        // onProductDeleted.
        execute(this.checkoutExecutor.removeProductFromClipboard(product.getSelectedVariationId()), () -> onProductDeleted(product), args -> onDeleteError(args, this));
    }

    @Override
    public void onLogInClick() {
        // The null message makes the fragment send SHOW_LOGIN with no bundle.
        view.showLoginView(null);
    }

    @Override
    public void onProductClicked(ClosetProduct product) {
        if (isViewAttached()) {
            // The id lists are built from products in its current sorted order and are parallel by
            // index, so the details screen can page through the closet in the order shown.
            view.showProductDetails(product.getBaseProduct().getId(),
                    product.getSelectedVariationId(),
                    ListUtils.map(products, e -> getBaseProductId(e)),
                    ListUtils.map(products, e -> e.getSelectedVariationId()));

        }
    }

    @Override
    public void onRegisterClick() {
        view.showRegistrationView();
    }

    @Override
    public void onSortIconClick() {
        view.changeSortingListVisibility();
    }

    @Override
    public void onSortTypeChanged(ProductSortType sortType) {
        // The list is re-sorted and redrawn only when the type actually changes, but the sorting
        // list is toggled either way, which closes it after a pick.
        if (this.sortType != sortType) {
            this.sortType = sortType;
            sortProducts();
            view.showProducts(products);
        }
        view.changeSortingListVisibility();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // The sort list is marked before loading starts. Cached products from an earlier attach
        // are shown at once while the reload runs, and each observer emission may trigger a
        // further reload.
        view.selectSortType(sortType);
        observeLoginState();
        observeClipboardItemIds();
        loadProductsInCloset();
        if (products != null && !products.isEmpty()) {
            view.showProducts(products);
        }



    }

    @Override
    public void refreshCloset() {
        loadProductsInCloset();
    }


}
