/*
 * Shows one order, fetched by its number and cached in purchase. Products are mapped to
 * ProductOverviewModel rows for the view. The fetch starts from setOrderNumber while attached, or
 * from onViewAttached, and it reruns after a successful cancel or a completed payment. Cancel and
 * finish-payment run their own requests behind the view's loading indicator and route the result
 * to success or error handlers. Delivery, tracking, product and payment actions read fields of the
 * cached purchase.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.errors.CommunicationDetailedException;
import pl.cysator.answer.communication.internal.model.DetailedPurchase;
import pl.cysator.answer.communication.internal.model.OrderRepay;
import pl.cysator.answer.communication.internal.model.PurchaseProduct;
import pl.cysator.answer.communication.internal.model.SuccessMessage;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.ProductOverviewModel;

@PerUser
public class OrderDetailsPresenter extends MvpPresenterImp<OrderDetailsMvp.OrderDetailsView> implements OrderDetailsMvp.OrderDetailsPresenter {
    public static final String TAG = "OrderDetailsPresenter";

    /**
     * The number the screen was opened for. It survives detach, so the next attach can reload the
     * order.
     */
    private String orderNumber;
    /**
     * The last DetailedPurchase loaded. It is replaced on each reload.
     */
    private DetailedPurchase purchase;
    private UserExecutor userExecutor;

    @Inject
    public OrderDetailsPresenter(UserExecutor userExecutor) {
        this.userExecutor = userExecutor;
    }

    private static void onPurchaseError(OrderDetailsPresenter orderDetailsPresenter, Throwable throwable) {
        orderDetailsPresenter.onError(throwable);
    }

    private static ProductOverviewModel toOverviewModel(PurchaseProduct purchaseProduct) {
        // The argument order must match the ProductOverviewModel constructor.
        return new ProductOverviewModel(purchaseProduct.getProperId(), purchaseProduct.getMainImage(), purchaseProduct.getQuantity(), purchaseProduct.getPrice(), purchaseProduct.getSize(), purchaseProduct.getColorName(), purchaseProduct.getName(), purchaseProduct.getEan());
    }

    private List<ProductOverviewModel> mapProducts(List<PurchaseProduct> purchaseProducts) {
        return ListUtils.map(purchaseProducts, purchaseProduct -> toOverviewModel(purchaseProduct));
    }

    private void loadPurchase(String orderNumber) {
        // This uses the presenter's loading dialog, not the view's showLoading used by cancel and
        // repay. onPurchaseLoaded hides it.
        showLoadingDialog();

        OrderDetailsPresenter orderDetailsPresenter = this;
        execute(userExecutor.getUserOrderDetails(orderNumber), detailedPurchase -> onPurchaseLoaded(detailedPurchase), throwable -> onPurchaseError(orderDetailsPresenter, throwable));
    }

    /**
     * Detailed communication errors get the dedicated failure view with their title and message.
     * Any other error goes to the generic onError. Nothing happens if the view has detached.
     */
    private void onCancelOrderError(Throwable throwable) {
        if (isViewAttached()) {
            view.hideLoading();
            if (throwable instanceof CommunicationDetailedException) {
                view.showOrderCancelFailureView(((CommunicationDetailedException) throwable).getTitle(), throwable.getMessage());
            } else {
                onError(throwable);
            }
        }
    }

    private void onCancelOrderSuccess(SuccessMessage successMessage) {
        if (isViewAttached()) {
            view.hideLoading();
            view.markOrderAsChanged();
            view.showOrderCancelSuccessView(successMessage.getTitle(), successMessage.getMessage());
        }
        // The reload runs even when the view has detached, and it uses the stored orderNumber, so
        // the cached purchase picks up the new state.
        loadPurchase(orderNumber);
    }

    private void onRepayLoaded(OrderRepay repay) {
        if (isViewAttached()) {
            view.hideLoading();
            // The purchase's payment method chooses the payment screen. The redirect comes from
            // the repay response and the callback URL from the cached purchase.
            if (purchase.isPayUMethod()) {
                view.openPayUPaymentView(repay.getRedirectUrl(), purchase.getRepayCallbackUrl());
            } else {
                view.openPaymentView(repay.getRedirectUrl(), purchase.getRepayCallbackUrl());
            }
        }
    }

    private void onRepayError(Throwable throwable) {
        if (isViewAttached()) {
            view.hideLoading();
            view.showError(throwable);
        }
    }

    private void onPurchaseLoaded(DetailedPurchase detailedPurchase) {
        purchase = detailedPurchase;
        hideLoadingDialog();
        if (isViewAttached()) {
            view.populateProducts(mapProducts(detailedPurchase.getProducts()));
            view.populateOrder(detailedPurchase);
        }
    }

    public void applicationWithTypeNotFound(String nameOfApp) {
        if (isViewAttached()) {
            view.showErrorMessage(nameOfApp);
        }
    }

    public void onCancelOrderClick() {
        // This does nothing until a purchase has loaded and that purchase allows cancelling.
        if (purchase != null && purchase.getCanBeCanceled()) {
            if (isViewAttached()) {
                view.showLoading();
            }

            OrderDetailsPresenter orderDetailsPresenter = this;
            execute(userExecutor.cancelUserOrder(purchase.getPurchaseNumber()), successMessage -> onCancelOrderSuccess(successMessage), throwable -> orderDetailsPresenter.onCancelOrderError(throwable));
        }
    }

    public void onDeliveryNumberClick() {
        if (isViewAttached()) {
            view.copyToClipboard(purchase.getDeliveryNumber());
        }
    }

    public void onFinishPaymentClick() {
        if (isViewAttached()) {
            view.showLoading();
        }

        OrderDetailsPresenter orderDetailsPresenter = this;
        // The repay request is identified by the cached purchase's id and repay hash.
        execute(userExecutor.getOrderAvailableRepayConfirmation(purchase.getPurchaseId(), purchase.getRepayHash()), repay -> onRepayLoaded(repay), throwable -> orderDetailsPresenter.onRepayError(throwable));
    }

    public void onPaymentProceeded() {
        if (orderNumber != null) {
            loadPurchase(orderNumber);
        }
    }

    public void onProductClicked(Integer productId) {
        // Products carrying the unknown-id sentinel do not open details.
        if (isViewAttached() && productId.intValue() != PurchaseProduct.Companion.getUNKNOWN_ID_VALUE()) {
            view.openProductDetails(productId, ListUtils.map(purchase.getProductsWithValidId(), products -> products.getProperId()));
        }
    }

    public void onTrackParcelClick() {
        if (isViewAttached()) {
            view.openParcelProviderLink(purchase.getDeliveryLink());
        }
    }

    /**
     * The order is reloaded on every attach once a number is known.
     */
    public void onViewAttached() {
        super.onViewAttached();
        if (orderNumber != null) {
            loadPurchase(orderNumber);
        }
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        // When detached, only the number is stored, and onViewAttached performs the load later.
        if (isViewAttached()) {
            loadPurchase(orderNumber);
        }
    }
}
