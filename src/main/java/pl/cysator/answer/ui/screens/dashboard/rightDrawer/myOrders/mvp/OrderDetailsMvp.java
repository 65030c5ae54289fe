/*
 * Declares the contract for the single-order details screen. The presenter is given an order
 * number and receives user actions: cancel, finish payment, payment result, delivery number and
 * tracking taps, product taps, and a missing-app report. The view renders the order and its
 * product rows, copies text, opens payment, parcel and product screens, and reports the cancel
 * outcome.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.DetailedPurchase;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.ProductOverviewModel;

public interface OrderDetailsMvp {

	interface OrderDetailsPresenter extends MvpPresenter<OrderDetailsView> {

		void applicationWithTypeNotFound(String nameOfApp);

		void onCancelOrderClick();

		void onDeliveryNumberClick();

		void onFinishPaymentClick();

		void onPaymentProceeded();

		void onProductClicked(Integer productId);

		void onTrackParcelClick();

		void setOrderNumber(String orderNumber);
	}

	interface OrderDetailsView extends MvpView {

		void copyToClipboard(String clipData);

		/**
		 * Called after a successful cancellation, before the order is reloaded.
		 */
		void markOrderAsChanged();

		void openParcelProviderLink(String link);

		void openPayUPaymentView(String url, String callbackUrl);

		void openPaymentView(String url, String callbackUrl);

		/**
		 * The list holds the ids of every product in the order that has a valid id, so the opened
		 * screen can cover the whole order.
		 */
		void openProductDetails(Integer mainProductId, List<Integer> similarProdutsIds);

		void populateOrder(DetailedPurchase order);

		void populateProducts(List<ProductOverviewModel> items);

		void showOrderCancelFailureView(String cancelFailureTitle, String cancelFailureMessage);

		void showOrderCancelSuccessView(String cancelledOrderTitle, String cancelledSuccessfullyMessage);

		void startFinishPaymentIntent(String url);
	}
}
