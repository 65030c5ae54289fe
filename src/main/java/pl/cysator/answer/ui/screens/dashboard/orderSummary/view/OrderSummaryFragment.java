/*
 * Renders the post-checkout summary and forwards user actions to an injected
 * OrderSummaryPresenter, acting as its view. The OrderSummaryDisplayInfo given to getInstance is
 * kept in the arguments bundle and passed to the presenter in onViewCreated. The presenter drives
 * the screen back through this class: it fills the views, opens PayU or webview payment flows,
 * shows or hides a BLIK dialog, sends analytics, and finishes the host activity with a result.
 * Results from payment activities come back through onActivityResult and are reported to the
 * presenter.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization;
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.helpers.AdwordsUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.internal.model.CheckoutProduct;
import pl.cysator.answer.databinding.FragmentOrderSummaryBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator;
import pl.cysator.answer.ui.screens.checkout.CheckoutProductsAdapter;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity;

public class OrderSummaryFragment extends MvpFragment<FragmentOrderSummaryBinding> implements OrderSummaryMvp.OrderSummaryView {

    public static final String TAG = "OrderSummaryFragment";

    /**
     * Bundle key for the summary data; distinct from the activity's "checkout_result" intent
     * extra.
     */
    private static final String KEY_CHECKOUT_RESULT = "CHECKOUT_RESULT";

    @Inject
    OrderSummaryMvp.OrderSummaryPresenter presenter;

    @Inject
    AnalyticsExecutor analyticsExecutor;

    /**
     * Request code for the webview payment activity; onActivityResult matches it to notify the
     * presenter.
     */
    private static final int PAYMENT_REQUEST_CODE = 4111;

    /**
     * Holds at most one dialog; null means none is showing.
     */
    private BlikConfirmationDialog blikConfirmationDialog;

    /**
     * Cached so repeated injection reuses the same dashboard component.
     */
    private AnswearActivityComponent component;

    private CheckoutProductsAdapter productsAdapter;

    @Override
    public FragmentOrderSummaryBinding inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderSummaryBinding.inflate(inflater, container, false);
    }

    // region FETCHING INFO
    private OrderSummaryDisplayInfo getInfo() {
        // Arguments are only set through getInstance, so a fragment created any other way has none
        // to read.
        return getArguments().getParcelable(KEY_CHECKOUT_RESULT);
    }

    /**
     * Storing the data in arguments lets it survive fragment recreation, unlike a constructor
     * field.
     */
    public static OrderSummaryFragment getInstance(OrderSummaryDisplayInfo checkoutData) {
        OrderSummaryFragment fragment = new OrderSummaryFragment();
        fragment.setArguments(new BundleBuilder()
                .putParcelable(KEY_CHECKOUT_RESULT, checkoutData)
                .build());
        return fragment;
    }
    // endregion

    // region VIEW
    private void initListeners() {
        viewBinding.closeBt.setOnClickListener(v -> presenter.onBackToShopClick());
        viewBinding.ordersHistoryBt.setOnClickListener(v -> presenter.onOrdersHistoryClick());
        // Toggles the adapter first, then reads the new state back to relabel the button, so text
        // and arrow always match the list.
        viewBinding.productsActionTv.setOnClickListener(v -> {
            productsAdapter.onExpandStateChanged();
            updateProductsAction(productsAdapter.isExpanded());
        });
        viewBinding.purchasePaymentStatusView.setRepayClickListener(() -> {
            presenter.onRepayClick();
            return null;
        });
    }

    private void setupProductsRecycler() {
        productsAdapter = new CheckoutProductsAdapter();
        viewBinding.productsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.productsRv.addItemDecoration(
                new LinearSpacingItemDecorator((int) getResources().getDimension(R.dimen.margin_large), 0, true, false)
        );
        // Summary rows show only the current price.
        productsAdapter.setShowOnlyCurrentPrice(true);
        viewBinding.productsRv.setAdapter(productsAdapter);
    }

    private void showProducts(List<CheckoutProduct> products) {
        // The toggle appears only when there are more products than the collapsed list shows: with
        // exactly COLLAPSED_PRODUCTS_COUNT items it is hidden, and with one more it is visible.
        boolean visible = products.size() > CheckoutProductsAdapter.COLLAPSED_PRODUCTS_COUNT;
        viewBinding.productsActionTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        productsAdapter.setCheckoutProducts(products);
        // Syncs the label with the adapter's current state, since the adapter may already be
        // expanded.
        updateProductsAction(productsAdapter.isExpanded());
    }

    private void updateProductsAction(boolean showedAll) {
        // Expanded shows the "show less" text with an up arrow; collapsed shows "show more" with a
        // down arrow.
        int textRes = showedAll ? R.string.new_checkout_summary_products_show_less_button : R.string.new_checkout_summary_products_show_more_button;
        int drawableRes = showedAll ? R.drawable.arrow_up : R.drawable.arrow_down;
        viewBinding.productsActionTv.setText(textRes);
        // The arrow goes in the end (right) drawable slot, with no icons on the other sides.
        viewBinding.productsActionTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), drawableRes), null);
    }
    // endregion

    // region OVERRIDDEN METHODS
    @Override
    public void closeView(int ordersCount, boolean isPaymentRegistered) {
        // The extras are added to the activity's own starting intent, which is then returned as
        // the result, so the caller receives the original data plus these two values.
        getActivity().getIntent().putExtra("order_summary_orders_count", ordersCount);
        getActivity().getIntent().putExtra("order_summary_purchase_discount", isPaymentRegistered);
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Returns the injected field, so it is null if read before initInjections has run.
        return this.presenter;
    }

    @Override
    public void hideBlikConfirmationDialog() {
        if (blikConfirmationDialog != null) {
            blikConfirmationDialog.dismiss();
            // Clearing the reference lets showBlikConfirmationDialog create a fresh dialog next
            // time.
            blikConfirmationDialog = null;
        }
    }

    @Override
    protected void initInjections() {
        if (component == null) {
            component = AnswearApp.get(getActivity()).getDashboardComponent();
        }
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code notifies the presenter; resultCode and data are ignored, so
        // cancelled and completed returns are treated the same.
        if (requestCode == PAYMENT_REQUEST_CODE || requestCode == 501) {
            presenter.onPaymentProceeded();
        }
    }

    /**
     * Public entry point used by the host activity's back handling.
     */
    public void onBackToDashboardClick() {
        presenter.onBackToDashboardClick();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog so it does not outlive the fragment's view.
        hideBlikConfirmationDialog();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderSummaryDisplayInfo checkoutData = getInfo();
        // The adapter must exist before the presenter gets the data, because showOrderSummary
        // writes products into it.
        setupProductsRecycler();
        presenter.onOrderSummaryInfoFetched(checkoutData);
        initListeners();
        // Sends the sale event each time the view is created, including after recreation.
        AdwordsUtils.sendAdwordsSaleEvent(getContext());
    }

    @Override
    public void openPayUPaymentView(String redirectURI, String continueURI) {
        // Pay-by-link authorization: the user is sent to redirectURI, and continueURI is where the
        // flow continues afterwards.
        AuthorizationDetails authorizationDetails = new AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
                .withContinueUrl(continueURI)
                .withLink(redirectURI)
                .build();

        WebPaymentService.pay(requireActivity(), authorizationDetails, true);
    }

    @Override
    public void openPaymentView(String data, String sessionId) {
        // Started for result with PAYMENT_REQUEST_CODE so onActivityResult can tell the presenter
        // the payment step ended.
        startActivityForResult(WebviewPaymentActivity.getStartingIntent(getContext(), data, sessionId), PAYMENT_REQUEST_CODE);
    }

    @Override
    public void sendBackToShopClickAnalyticsEvent() {
        analyticsExecutor.sendBackToShopClickEvent();
    }

    @Override
    public void sendCloseConfirmationDialogAnalyticsEvent() {
        analyticsExecutor.sendClosePaymentConfirmationEvent();
    }

    @Override
    public void sendOrdersHistoryClickAnalyticsEvent() {
        analyticsExecutor.sendOrdersHistoryClickEvent();
    }

    @Override
    public void sendRepayClickAnalyticsEvent() {
        analyticsExecutor.sendRepayClickEvent();
    }

    @Override
    public void showBlikConfirmationDialog() {
        // The null check keeps repeated calls from stacking several dialogs.
        if (blikConfirmationDialog == null) {
            blikConfirmationDialog = new BlikConfirmationDialog(getContext());
            blikConfirmationDialog.show();
        }
    }

    @Override
    public void showOrderSummary(OrderSummaryDisplayInfo orderSummaryInfo) {
        viewBinding.purchasePaymentStatusView.setupWithPurchasePaymentStatus(orderSummaryInfo.getPaymentStatus());
        viewBinding.orderDetailsView.setupWithOrderDetails(orderSummaryInfo.getOrderDetails());
        showProducts(orderSummaryInfo.getPurchaseItems());
        viewBinding.summaryCostView.setupWithPurchaseCostDetails(orderSummaryInfo.getPurchaseCostDetails());
        // Overrides the cost view's default total label with the amount-to-pay text.
        viewBinding.summaryCostView.setSummaryValueHeader(getString(R.string.new_checkout_thank_you_page_amount_to_pay_label));
    }

    @Override
    public void showOrdersHistory() {
        startActivity(MyOrdersActivity.getStartingIntent(requireContext()));
    }
    // endregion
}
