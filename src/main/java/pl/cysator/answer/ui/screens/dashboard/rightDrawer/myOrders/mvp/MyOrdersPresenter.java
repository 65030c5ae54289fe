/*
 * Pages through the user's orders ten at a time and accumulates them in orders. A non-disposed
 * disposable marks a request in flight, which blocks overlapping loads. endOfList stops paging
 * once a page comes back short. onViewAttached resets the paging state, and onViewVisible then
 * loads page 1 or redraws the cached list. onOrderChanged refetches a single order's details and
 * swaps it into the list in place.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.DetailedPurchase;
import pl.cysator.answer.communication.internal.model.Purchase;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

@PerUser
public class MyOrdersPresenter extends MvpPresenterImp<MyOrdersMvp.MyOrdersView> implements MyOrdersMvp.MyOrdersPresenter {
    public static final String TAG = "MyOrdersPresenter";

    private Disposable disposable;
    private boolean endOfList;
    /**
     * The 1-based page that the next request will ask for. It is advanced only after a page loads
     * successfully.
     */
    private int page;
    private ArrayList<Purchase> orders;
    private UserExecutor userExecutor;

    @Inject
    public MyOrdersPresenter(UserExecutor userExecutor) {
        orders = new ArrayList<>();
        page = 1;
        endOfList = false;
        disposable = null;
        this.userExecutor = userExecutor;
    }

    private static void onOrderChangedError(Throwable throwable) {

    }

    /**
     * Only a non-null disposable that is not yet disposed counts as in progress.
     */
    private boolean isRequestInProgress() {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Orders match by number, with equals called on the list element's number.
     */
    private static Boolean isSameOrder(Purchase purchase, Purchase order) {
        return order.getNumber().equals(purchase.getNumber());
    }

    private void loadOrders() {
        if (!isRequestInProgress() && !endOfList) {
            if (isViewAttached()) {
                view.showLoading();
            }
            // The page size of 10 must match the short-page check in onOrdersLoaded.
            disposable = execute(userExecutor.getUserOrders(page, 10), orders -> onOrdersLoaded(orders), this::onError);
        }
    }

    /**
     * Remove followed by add at the same index keeps the order's position. If the changed order is
     * not among the pages loaded so far, nothing happens.
     */
    private void onOrderDetailsLoaded(DetailedPurchase detailedPurchase) {
        Purchase purchase = detailedPurchase.toPurchase();
        final int indexOfChangedOrder = ListUtils.indexOfFirst(orders, order -> isSameOrder(purchase, order));
        if (indexOfChangedOrder >= 0) {
            orders.remove(indexOfChangedOrder);
            orders.add(indexOfChangedOrder, purchase);
            if (isViewAttached()) {
                view.updateOrder(purchase, indexOfChangedOrder);
            }
        }
    }

    /**
     * Example: page 1 returns 10 orders, so page becomes 2 and paging continues. Page 2 returns 4,
     * so page becomes 3, endOfList turns true and 14 orders show. If exactly 10 orders exist, the
     * second request returns 0 and only then ends the list. An empty first page ends the list and
     * shows the no-orders info.
     */
    private void onOrdersLoaded(List<Purchase> pageOrders) {
        page += 1;
        orders.addAll(pageOrders);
        endOfList = pageOrders.size() < 10;
        if (isViewAttached()) {
            view.hideLoading();

            if (orders.size() > 0) {
                view.showOrders(orders);
            } else {
                view.showNoOrdersInfo();
            }
        }
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
    }

    public void onOrderChanged(String orderNumber) {
        if (orderNumber == null) {
            return;
        }

        execute(userExecutor.getUserOrderDetails(orderNumber), detailedPurchase -> onOrderDetailsLoaded(detailedPurchase), throwable -> onOrderChangedError(throwable));
    }

    public void onOrderClick(Purchase purchase) {
        if (isViewAttached()) {
            view.showOrderDetails(purchase.getNumber());
        }
    }

    public void onPurchasesEndOfListVisible() {
        loadOrders();
    }

    /**
     * Each attach starts paging from page 1 with an empty list.
     */
    public void onViewAttached() {
        super.onViewAttached();
        page = 1;
        endOfList = false;
        orders.clear();
        disposable = null;
    }

    /**
     * Right after an attach the list is empty, so this loads the first page. Otherwise the cached
     * orders are redrawn without a request.
     */
    public void onViewVisible() {
        if (orders.isEmpty()) {
            loadOrders();
        } else {
            view.showOrders(orders);
        }
    }
}
