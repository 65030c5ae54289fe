/*
 * Declares the calls between the orders list and its presenter: paging at the end of the list,
 * opening one order, and refreshing an order after it changes.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.Purchase;

/**
 * Contract for the paged list of the user's orders.
 */
public interface MyOrdersMvp {

	interface MyOrdersPresenter extends MvpPresenter<MyOrdersView> {

		/**
		 * orderNumber identifies the order whose row should be refreshed.
		 */
		void onOrderChanged(String orderNumber);

		void onOrderClick(Purchase purchase);

		void onPurchasesEndOfListVisible();

		void onViewVisible();
	}

	interface MyOrdersView extends MvpView {

		void showNoOrdersInfo();

		void showOrderDetails(String orderNumber);

		void showOrders(List<Purchase> orders);

		/**
		 * position is the index of the row to replace in the shown list.
		 */
		void updateOrder(Purchase orderHistoryPositionData, int position);
	}
}
