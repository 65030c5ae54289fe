/*
 * Drives the basket screen: on attach it subscribes to the login-state and cart streams, loads the
 * cart and turns each cart into view calls. Cart-changing actions show loading, start a checkout
 * request through execute, and on success hide loading and show an alert; failures go to onError.
 * currentCart keeps the last rendered cart and is read by product clicks, the gift toggle and
 * club-point use, so those depend on a cart having arrived. loadCartDisposable keeps loads from
 * overlapping; it is cleared on attach and disposed on detach.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.CartAdditionalService;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public class BasketPresenter extends MvpPresenterImp<BasketMvp.BasketView> implements BasketMvp.BasketPresenter {

    private AnswearMessagesProvider messagesProvider;
    private CheckoutExecutor checkoutExecutor;
    private UserExecutor userExecutor;

    /**
     * Last cart passed to renderCart, from a load or from the cart observable, and null until the
     * first one arrives. onProductClicked and useAcPoints read it without a null check, while
     * onSendAsGiftClick does nothing when it is null.
     */
    private Cart currentCart;

    /**
     * Handle of the running getUserCart request; loadCart treats a non-null, undisposed value as a
     * load in progress.
     */
    private Disposable loadCartDisposable;

    @Inject
    public BasketPresenter(AnswearMessagesProvider messagesProvider, CheckoutExecutor checkoutExecutor, UserExecutor userExecutor) {
        this.messagesProvider = messagesProvider;
        this.checkoutExecutor = checkoutExecutor;
        this.userExecutor = userExecutor;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Cleared so that a handle kept from an earlier attachment cannot make
        // isCartLoadInProgress report a load and block the load below.
        loadCartDisposable = null;

        // Login state is subscribed before the cart load. If that stream emits at once,
        // onLoginStateChanged starts a load, and the loadCart call below then returns early while
        // that request runs.
        observeLoginState();
        observeCart();

        loadCart(false);
    }

    @Override
    public void onViewDetached() {

        // Disposing before super.onViewDetached keeps a pending load from delivering into a view
        // that is going away, and nulling the field lets the next loadCart start.
        if (loadCartDisposable != null && !loadCartDisposable.isDisposed()) {
            loadCartDisposable.dispose();
            loadCartDisposable = null;
        }

        super.onViewDetached();
    }

    private void observeCart() {
        // Every cart the executor pushes on this stream is stored and rendered, so a basket
        // updated by another request reaches the screen here if the executor emits it.
        execute(checkoutExecutor.getCartObservable(), this::renderCart, BasketPresenter::onCartObservableError);
    }

    private static void onCartObservableError(Throwable throwable) {
        // errors are ignored
    }

    private void observeLoginState() {
        execute(userExecutor.getLoginStateBehaviorObservable(), this::onLoginStateChanged, BasketPresenter::onLoginStateObservableError);
    }

    private static void onLoginStateObservableError(Throwable throwable) {
        // errors are ignored
    }

    /**
     * Every login-state emission reloads the cart without screen analytics, then passes the
     * logged-in state to the view only if one is attached.
     */
    private void onLoginStateChanged(boolean loggedIn) {
        loadCart(false);
        if (isViewAttached()) {
            view.setupLoggedInState(loggedIn);
        }
    }

    @Override
    public void loadCart(boolean sendAnalyticScreenTag) {

        // A second call while a load is running is dropped, not queued.
        if (!isCartLoadInProgress()) {

            // The spinner is skipped when a non-empty cart is already shown. A current cart with
            // quantity 3 keeps the basket visible during the reload, while a null cart or quantity
            // 0 shows loading.
            boolean showLoadingBlocked = currentCart != null && currentCart.getQuantity() != 0;
            if (!showLoadingBlocked) {
                showViewLoading();
            }
        } else {
            return;
        }

        // Storing the returned Disposable is what marks the load as in progress for later calls.
        loadCartDisposable = execute(checkoutExecutor.getUserCart(), cart -> handleCartLoaded(sendAnalyticScreenTag, cart), t -> onLoadCartError(this, t));
    }

    private boolean isCartLoadInProgress() {
        return loadCartDisposable != null && !loadCartDisposable.isDisposed();
    }

    private void handleCartLoaded(boolean sendAnalyticScreenTag, Cart cart) {
        // Screen analytics use the freshly loaded cart and are sent before it is rendered, only
        // when the caller asks; the loads on attach and on login change never ask.
        if (sendAnalyticScreenTag) {
            view.sendShownScreenAnalytics(cart);
        }
        renderCart(cart);
    }

    private static void onLoadCartError(BasketPresenter presenter, Throwable t) {
        presenter.onError(t);
    }

    //region incr/decr
    @Override
    public void onIncreaseProductQuantityClick(CartProduct cartProduct) {

        // Only quantities below the product's maximum are raised. Quantity 4 with maximum 5
        // requests 5, while quantity 5 with maximum 5 shows the max-quantity message and sends
        // nothing.
        if (cartProduct.getQuantity() < cartProduct.getMaxQuantity()) {
            increaseProductQuantity(cartProduct);
        } else {
            view.showAlertView(messagesProvider.getActionMessage("CART_PRODUCT_MAX_QUANTITY_REACHED_MESSAGE"), false);
        }
    }

    private void increaseProductQuantity(CartProduct cartProduct) {

        if (isViewAttached()) {
            view.showLoading();
        }

        // The new quantity comes from the CartProduct passed in, not from currentCart.
        final int newQty = cartProduct.getQuantity() + 1;

        execute(checkoutExecutor.changeCartProductQuantity(cartProduct.getId(),
                cartProduct.getBaseProduct().getId(), cartProduct.getSelectedVariationId(), newQty),
                this::onUserProductQuantityChanged, t -> onIncreaseQuantityError(this, t));
    }

    /**
     * Success callback shared by raising and lowering quantity. It does not touch currentCart, so
     * an updated basket reaches the screen only if the cart observable emits one.
     */
    private void onUserProductQuantityChanged() {
        if (isViewAttached()) {
            view.hideLoading();
            view.showAlertView(messagesProvider.getActionMessage("CART_PRODUCT_PRICE_UPDATE_MESSAGE"), true);
        }
    }

    private static void onIncreaseQuantityError(BasketPresenter presenter, Throwable t) {
        presenter.onError(t);
    }

    @Override
    public void onReduceProductQuantityClick(CartProduct cartProduct) {

        if (isViewAttached()) {
            view.showLoading();
        }

        // No lower bound is checked here: a product with quantity 1 is sent with quantity 0.
        final int newQty = cartProduct.getQuantity() - 1;

        execute(checkoutExecutor.changeCartProductQuantity(cartProduct.getId(),
                cartProduct.getBaseProduct().getId(), cartProduct.getSelectedVariationId(), newQty),
                this::onUserProductQuantityChanged, t -> onReduceQuantityError(this, t));
    }

    private static void onReduceQuantityError(BasketPresenter presenter, Throwable t) {
        presenter.onError(t);
    }
    //endregion

    @Override
    public void onDeleteAction(CartProduct cartProduct) {

        showViewLoading();

        execute(checkoutExecutor.removeProductFromCart(cartProduct.getId()), this::onProductRemoved, t -> onDeleteProductError(this, t));
    }

    private static void onDeleteProductError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    private void onProductRemoved() {

        if (isViewAttached()) {
            view.hideLoading();
            view.showAlertView(messagesProvider.getActionMessage("REMOVED_FROM_CART_MESSAGE"), true);
        }
    }

    @Override
    public void onFavoriteAction(CartProduct cartProduct) {

        if (isViewAttached()) {
            view.showLoading();
        }

        // The CartProduct is captured in the success lambda so the closet analytics event can name
        // the moved product once the request ends.
        execute(checkoutExecutor.moveProductFromCartToClipboard(cartProduct.getId()), () -> onProductMovedToCloset(cartProduct), t -> onMoveToClosetError(this, t));
    }

    private static void onMoveToClosetError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    private void onProductMovedToCloset(CartProduct cartProduct) {

        if (isViewAttached()) {
            view.hideLoading();
            view.showAlertView(messagesProvider.getActionMessage("MOVED_TO_SAFE_MESSAGE"), true);
            view.sendEventAddToClosetWithSuccess(cartProduct);
        }
    }

    @Override
    public void onProductClicked(CartProduct cartProduct) {
        // Builds two parallel lists from currentCart in item order, so index i of both refers to
        // the same line. Items (id 10, variation 3) and (id 12, variation 7) give [10, 12] and [3,
        // 7].
        view.showProductDetails(cartProduct.getBaseProduct().getId(), cartProduct.getSelectedVariationId(),
                ListUtils.map(currentCart.getItems(), BasketPresenter::getProductId),
                ListUtils.map(currentCart.getItems(), CartProduct::getSelectedVariationId));
    }

    private static Integer getProductId(CartProduct cartProduct) {

        return cartProduct.getBaseProduct().getId();
    }

    @Override
    public void onButtonGoToCheckoutClick() {

        // A logged-in user who is not blocked goes to checkout and a logged-in blocked user to the
        // blocked-user view. A user who is not logged in goes to login whatever the blocked flag
        // says.
        if (userExecutor.isUserLoggedIn() && !userExecutor.isUserBlocked()) {
            view.showCheckoutView();
        } else if (userExecutor.isUserLoggedIn()) {
            view.showBlockedUserView();
        } else {
            view.showLoginView();
        }
    }

    @Override
    public void onLogInClick() {
        view.showLoginView();
    }

    @Override
    public void onSendAsGiftClick(boolean isChecked) {
        // Nothing happens until a cart has been rendered, because the current activation is read
        // from currentCart.
        if (currentCart != null) {
            if (currentCart.isSendAsGiftActivated() == isChecked) {
                // already in the requested state
                return;
            }

            // The request flips the current state: with the gift active and isChecked false the
            // service is removed, and with it inactive and isChecked true it is added.
            if (currentCart.isSendAsGiftActivated()) {
                removeSendAsGiftService();
            } else {
                addSendAsGiftService();
            }
        }
    }

    private void addSendAsGiftService () {

        showViewLoading();
        execute(checkoutExecutor.addAdditionalService(AdditionalServiceType.SEND_AS_GIFT), this::onSendAsGiftAdded, t -> onAddSendAsGiftError(this, t));
    }

    private static void onAddSendAsGiftError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    private void onSendAsGiftAdded(String message) {
        showSendAsGiftResult(message, true);
    }

    private void removeSendAsGiftService () {

        showViewLoading();
        execute(checkoutExecutor.removeAdditionalService(AdditionalServiceType.SEND_AS_GIFT), this::onSendAsGiftRemoved, t -> onRemoveSendAsGiftError(this, t));
    }

    private static void onRemoveSendAsGiftError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    private void onSendAsGiftRemoved(String message) {
        showSendAsGiftResult(message, false);
    }

    /**
     * Shared by add and remove. activeChecked is the state the request set, true after adding and
     * false after removing, and it is reported to the view after the alert.
     */
    private void showSendAsGiftResult(String message, boolean activeChecked) {
        showAlertMessage (message);

        if (isViewAttached()) {
            view.sendEventSendAsGiftCheckedChange(activeChecked);
        }
    }

    @Override
    public void onSendAsGiftInfoClick() {
        if (isViewAttached()) {
            view.showSendAsGiftInfoView();
        }
    }

    @Override
    public void useDiscountCode(String discountCode) {

        // An empty code is ignored without showing loading. discountCode must not be null, because
        // isEmpty is called on it. On success the executor's message is shown as the alert.
        if (!discountCode.isEmpty()) {
            showViewLoading();
            execute(checkoutExecutor.applyCartDiscountCode(discountCode),
                    this::showAlertMessage,
                    t -> onUseDiscountCodeError(t));
        }
    }

    /**
     * Besides the shared onError handling, the view is put into its discount-code error state, but
     * only while attached.
     */
    private void onUseDiscountCodeError(Throwable throwable) {
        onError(throwable);
        if (isViewAttached()) {
            view.showDiscountCodeError();
        }
    }

    @Override
    public void deleteDiscountCode() {
        showViewLoading();
        execute(checkoutExecutor.removeCartDiscountCode(),
                this::showAlertMessage,
                t -> onDeleteDiscountCodeError(this, t));
    }

    private static void onDeleteDiscountCodeError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    @Override
    public void useAcPoints() {
        showViewLoading();
        // Requests all the points the last rendered cart reports as available, in one call;
        // currentCart must be set.
        execute(checkoutExecutor.useACPoints(currentCart.getAnswearClubAvailablePoints()),
                this::showAlertMessage,
                t -> onProductQuantityChangedError(this, t));
    }

    @Override
    public void deleteAcPoints() {
        showViewLoading();
        execute(checkoutExecutor.cancelACPointsUsage(),
                this::showAlertMessage,
                t -> onDeleteAcPointsError(this, t));
    }

    private static void onDeleteAcPointsError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }

    @Override
    public void refreshBasket(boolean sendScreenAnalytics) {
        loadCart(sendScreenAnalytics);
    }

    //region general
    private void renderCart (Cart cart) {
        // The cart is stored even with no view attached, so later clicks act on the newest cart.
        // View updates happen only while attached.
        this.currentCart = cart;

        if (isViewAttached()) {
            view.hideLoading();
            view.showBasket(cart);

            renderCartState(cart);
        }
    }

    /**
     * Hides loading before the alert, so success handlers that only show a message also end the
     * loading started by showViewLoading.
     */
    private void showAlertMessage (String message) {

        if (isViewAttached()) {
            view.hideLoading();
            view.showAlertView(message, true);
        }
    }

    private void showViewLoading () {
        if (isViewAttached()) {
            view.showLoading();
        }
    }

    private void renderCartState(Cart cart) {
        if (userExecutor.isUserLoggedIn()) {
            view.showAcAvailableDiscount(cart.getAnswearClubAvailablePoints());
        } else {
            view.hideAcDiscount();
        }

        // Used club points take precedence: if points and a discount code are both flagged as
        // used, only the points-used view is shown. The not-activated states for both appear only
        // when neither is used.
        if (cart.getAnswearClubPointsUsed()) {
            view.showAcPointsUsedView();
        } else if (cart.isDiscountCodeUsed()) {
            view.showDiscountCodeUsedView(cart.getPromotionCoupon());
        } else {
            view.showDiscountCodeNotActivatedState();
            view.showAcDiscountNotActivatedState();
        }

        CartAdditionalService sendAsGiftService = cart.getSendAsGiftService();
        // A null service means the gift option is not offered, so availability is false and both
        // prices are null. Otherwise the gross amount and its additional-currency form come from
        // the service's price.
        boolean isSendAsGiftServiceAvailable = sendAsGiftService != null;
        String sendAsGiftServiceGrossAmount = isSendAsGiftServiceAvailable ? sendAsGiftService.getPrice().getAmountFormatted() : null;
        String sendAsGiftServiceGrossAmountAdditional = isSendAsGiftServiceAvailable ? sendAsGiftService.getPrice().getAmountAdditionalCurrencyFormatted() : null;

        view.showSendAsGiftService(isSendAsGiftServiceAvailable, cart.isSendAsGiftActivated(), sendAsGiftServiceGrossAmount, sendAsGiftServiceGrossAmountAdditional);
    }

    private static void onProductQuantityChangedError(BasketPresenter presenter, Throwable t) {

        presenter.onError(t);
    }
    //endregion

}
