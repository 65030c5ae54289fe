/*
 * Declares how the order summary screen and its presenter talk. The presenter receives the fetched
 * summary and the user's clicks: back to dashboard, back to shop, orders history, repay and
 * payment proceeded. It answers by showing the summary, opening the orders history or one of two
 * payment screens, or toggling a BLIK confirmation dialog. It can also close the screen with the
 * order count and payment state, and ask the view to send analytics events for the clicks.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo;

/**
 * Contract between the order summary screen and its presenter.
 */
public interface OrderSummaryMvp {

    interface OrderSummaryView extends MvpView {

        void showOrderSummary(OrderSummaryDisplayInfo orderSummaryInfo);

        void showOrdersHistory();

        /**
         * Closes the summary and reports the order count and whether a payment was registered.
         */
        void closeView(int ordersCount, boolean isPaymentRegistered);

        void openPaymentView(String data, String sessionId);

        void openPayUPaymentView(String redirectURI, String continueURI);

        void showBlikConfirmationDialog();

        void hideBlikConfirmationDialog();

        void sendBackToShopClickAnalyticsEvent();

        void sendCloseConfirmationDialogAnalyticsEvent();

        void sendOrdersHistoryClickAnalyticsEvent();

        void sendRepayClickAnalyticsEvent();
    }

    interface OrderSummaryPresenter extends MvpPresenter<OrderSummaryView> {

        void onOrderSummaryInfoFetched(OrderSummaryDisplayInfo orderSummaryDisplayInfo);

        void onBackToDashboardClick();

        void onBackToShopClick();

        void onOrdersHistoryClick();

        void onRepayClick();

        void onPaymentProceeded();
    }
}
