/*
 * Shows one order's details. createPresenter reads the order number from the starting intent and
 * hands it to the injected presenter. The presenter fills the screen through populateOrder and
 * populateProducts. It also asks the screen to open other views: parcel tracking in an in-app web
 * view, payment through the PayU web payment service or an in-app payment web view, a browser
 * intent, or a product's details. User actions on cancel, delivery number, track parcel, finish
 * payment and product taps go back to the presenter. After a successful cancellation the starting
 * intent, flagged as changed, becomes the activity result, which MyOrdersActivity reads.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization;
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.extension.ViewExtensionKt;
import pl.cysator.answer.common.formatter.DateFormatter;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.internal.model.DetailedPurchase;
import pl.cysator.answer.communication.internal.model.PurchaseAdditionalService;
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails;
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.databinding.ActivityOrderDetailBinding;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.products.details.activity.ProductDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp;
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity;

public class OrderDetailsActivity extends MvpActivity<OrderDetailsMvp.OrderDetailsView> implements OrderDetailsMvp.OrderDetailsView {
    public static final String TAG = "OrderDetailsActivity";
    /**
     * Used both as the starting extra and as the key MyOrdersActivity reads from the result,
     * because markOrderAsChanged returns this activity's own starting intent as the result.
     */
    public static final String KEY_ORDER_NUMBER = "ORDER_NUMBER";
    /**
     * Set to true only by markOrderAsChanged.
     */
    public static final String ORDER_CHANGED_KEY = "ORDER_CHANGED";
    public static final String APPLICATION_PDF_TYPE = "application/pdf";

    private ActivityOrderDetailBinding binding;

    @Inject AnswearMessagesProvider messagesProvider;
    @Inject OrderDetailsMvp.OrderDetailsPresenter presenter;

    /**
     * Created with the activity, so setupViews and populateProducts work on the same instance.
     */
    private OrderDetailsProductAdapter productsAdapter = new OrderDetailsProductAdapter();

    /**
     * Produces the first and last name on one line, then the phone, then the email, each on its
     * own line. String.format prints "null" for any missing part.
     */
    private static String formatUserData(User userData) {
        return String.format("%1$s %2$s\n%3$s\n%4$s",
                             userData.getFirstName(),
                             userData.getLastName(),
                             userData.getPhone(),
                             userData.getEmail());
    }

    private static Boolean isGiftService(PurchaseAdditionalService additionalService) {
        return additionalService.getType() == AdditionalServiceType.SEND_AS_GIFT;
    }

    private static Boolean isPaymentMethodCostService(PurchaseAdditionalService additionalService) {
        return additionalService.getType() == AdditionalServiceType.PAYMENT_METHOD_COST;
    }

    private static Boolean isGiftServiceCheck(PurchaseAdditionalService additionalService) {
        return additionalService.getType() == AdditionalServiceType.SEND_AS_GIFT;
    }

    /**
     * ListUtils.find results are checked for null, so an order without a gift or payment-method
     * service passes null for that price. The argument order must match the PurchaseCostDetails
     * constructor.
     */
    private PurchaseCostDetails buildCostDetails(DetailedPurchase orderHistory) {
        final PurchaseAdditionalService giftService = ListUtils.find(orderHistory.getAdditionalServices(),
                                                                     OrderDetailsActivity::isGiftService);

        final PurchaseAdditionalService paymentService = ListUtils.find(orderHistory.getAdditionalServices(),
                                                                        OrderDetailsActivity::isPaymentMethodCostService);

        return new PurchaseCostDetails(orderHistory.getSummaryCost(),
                                       orderHistory.getProductsCost(),
                                       orderHistory.getDeliveryCost(),
                                       orderHistory.getGiftCardAmount(),
                                       orderHistory.getDiscountValue(),
                                       orderHistory.getUsedAnswearClubPoints(),
                                       giftService != null ? giftService.getPrice() : null,
                                       paymentService != null ? paymentService.getPrice() : null);
    }

    private void onCancelOrderClicked(View view) {
        showCancelOrderDialog();
    }

    private void onDeliveryNumberClicked(View view) {
        presenter.onDeliveryNumberClick();
    }

    private void onFinishPaymentClicked(View view) {
        presenter.onFinishPaymentClick();
    }

    private void onTrackParcelClicked(View view) {
        presenter.onTrackParcelClick();
    }

    private void setupViews() {
        binding.recyclerProductsList.setAdapter(productsAdapter);
        binding.recyclerProductsList.setLayoutManager(new LinearLayoutManager(this));
        // The bound method reference evaluates presenter immediately, so injection must have
        // happened before onCreate calls setupViews.
        productsAdapter.setOpenDetailsAction(presenter::onProductClicked);

        binding.cancelOrderTv.setOnClickListener(this::onCancelOrderClicked);
        // OR-ing in the underline flag keeps the paint flags that are already set.
        binding.cancelOrderTv.setPaintFlags(binding.cancelOrderTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Tapping the link does not cancel anything by itself. The presenter's onCancelOrderClick is
     * handed to the dialog as a callback, and the confirmation texts come from the messages
     * provider by key.
     */
    private void showCancelOrderDialog() {
        Dialog dialog = DialogUtils.createConfirmationDialog(this,
                                                             getString(R.string.info_dialog_title),
                                                             messagesProvider.getActionMessage("PURCHASECANCEL_CONFIRMATION_MESSAGE"),
                                                             messagesProvider.getActionMessage("PURCHASECANCEL_CONFIRMATION_MESSAGE_ACTION_TITLE"),
                                                             messagesProvider.getActionMessage("PURCHASECANCEL_CONFIRMATION_MESSAGE_CANCEL_TITLE"),
                                                             presenter::onCancelOrderClick,
                                                             null);
        dialog.show();
    }

    private void toggleGiftPackaging(List<PurchaseAdditionalService> additionalServices) {
        // The gift-packaging section is shown if any additional service has type SEND_AS_GIFT.
        final boolean isGiftPackaging = ListUtils.any(additionalServices, OrderDetailsActivity::isGiftServiceCheck);
        binding.packAsGiftServiceLayout.setVisibility(isGiftPackaging ? View.VISIBLE : View.GONE);
    }

    private void showDeliveryAddress(String deliveryAddress) {
        binding.textDeliveryAddress.setText(deliveryAddress == null ? getString(R.string.no_data_text) : deliveryAddress);
    }

    /**
     * The group is hidden when there is no number. The click listener is re-attached on every
     * populateOrder call.
     */
    private void showDeliveryNumber(String deliveryNumber) {
        binding.deliveryNumberGroup.setVisibility(deliveryNumber != null ? View.VISIBLE : View.GONE);
        binding.deliveryNumberTv.setText(deliveryNumber);
        binding.deliveryNumberTv.setOnClickListener(this::onDeliveryNumberClicked);
    }

    /**
     * Visibility depends only on whether the link is non-null. The URL is not kept here; the
     * presenter supplies it later through openParcelProviderLink.
     */
    private void showTrackParcelButton(String deliveryLink) {
        binding.trackParcelBtn.setVisibility(deliveryLink != null ? View.VISIBLE : View.GONE);
        binding.trackParcelBtn.setOnClickListener(this::onTrackParcelClicked);
    }

    /**
     * Same pattern as the track button: repayUrl only decides visibility, and the tap goes to the
     * presenter.
     */
    private void showFinishPaymentButton(String repayUrl) {
        binding.finishPaymentBtn.setVisibility(repayUrl != null ? View.VISIBLE : View.GONE);
        binding.finishPaymentBtn.setOnClickListener(this::onFinishPaymentClicked);
    }

    private void showUserData(User userData) {
        binding.textUserData.setText(userData != null ? formatUserData(userData) : getString(R.string.no_data_text));
    }

    private void showInfoDialog(String title, String message) {
        Dialog dialog = DialogUtils.createInformationDialog(this,
                                                            title,
                                                            message,
                                                            getString(R.string.ok));
        dialog.show();
    }

    public static Intent getStartingIntent(Context context, String orderNumber) {
        Intent i = new Intent(context, OrderDetailsActivity.class);
        i.putExtra(KEY_ORDER_NUMBER, orderNumber);
        return i;
    }

   @Override public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clipboard", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.order_details_delivery_number_copied_message, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override protected MvpPresenter<OrderDetailsMvp.OrderDetailsView> createPresenter() {
        String orderNumber = getIntent().getStringExtra(KEY_ORDER_NUMBER);
        presenter.setOrderNumber(orderNumber);

        return presenter;
    }

    @NonNull
    @Override protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override protected int getToolbarTitleRes() {
        return R.string.order_details_title;
    }
    @Override protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    /**
     * The activity's own starting intent is reused as the result, so it carries both the order
     * number and the changed flag with RESULT_OK. setResult stays in effect until the activity
     * finishes, so a later back press still returns it.
     */
    @Override public void markOrderAsChanged() {
        getIntent().putExtra(ORDER_CHANGED_KEY, true);
        setResult(RESULT_OK, getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1433 is the request code openPaymentView uses. resultCode is not checked, so the
        // presenter is notified whichever way the payment screen closes.
        if (requestCode == 1433  || requestCode == 501) {
            presenter.onPaymentProceeded();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override public void openParcelProviderLink(String parcelTrackingUrl) {
        Intent intent = AnswearWebviewActivity.Companion.getStartingIntent(this, parcelTrackingUrl);
        startActivity(intent);
    }

    @Override public void openPayUPaymentView(String paymentUrl, String callbackUrl) {
        // Builds a pay-by-link authorization that holds the payment link and the continue URL
        // handed over by the presenter.
        AuthorizationDetails authorizationDetails = new AuthorizationDetails.Builder()
            .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
            .withContinueUrl(callbackUrl)
            .withLink(paymentUrl)
            .build();

        WebPaymentService.pay(this, authorizationDetails, true);
    }

    @Override public void openPaymentView(@NotNull final String paymentUrl, @NotNull final String backUrlAddress) {
        final Intent intent = WebviewPaymentActivity.getStartingIntent(this, paymentUrl, backUrlAddress);
        // The result arrives in onActivityResult under 1433.
        startActivityForResult(intent, 1433);
    }

    @Override public void openProductDetails(Integer productId, List<Integer> productIds) {
        final Intent intent = ProductDetailsActivity.Companion.getStartingIntent(this, productId, productIds);
        startActivity(intent);
    }

    @Override
    public void populateOrder(DetailedPurchase detailedPurchase) {
        // The content container becomes visible only once order data arrives.
        binding.layoutContainer.setVisibility(View.VISIBLE);
        binding.orderNumberTv.setText(getResources().getString(R.string.my_order_order_number_full_name)
                                          + " " + detailedPurchase.getPurchaseNumber());

        binding.orderDateTv.setText(getResources().getString(R.string.my_order_order_date)
                                        + ": " + DateFormatter.Companion.formatDate(detailedPurchase.getDate()));
        binding.productsCountTv.setText(getString(R.string.order_products_count, detailedPurchase.getProductsCount()));
        binding.orderStatusValueTv.setText(detailedPurchase.getStatus());
        binding.textDeliveryType.setText(detailedPurchase.getDeliveryMethod());
        binding.textPaymentType.setText(detailedPurchase.getPaymentMethodsDisplayName());
        // The cancel link is shown only when the order reports that it can be canceled.
        binding.cancelOrderTv.setVisibility(!detailedPurchase.getCanBeCanceled() ? View.GONE : View.VISIBLE);
        showUserData(detailedPurchase.getUserInfo());
        showDeliveryAddress(detailedPurchase.getDeliveryAddress());
        showFinishPaymentButton(detailedPurchase.getRepayUrl());
        showDeliveryNumber(detailedPurchase.getDeliveryNumber());
        showTrackParcelButton(detailedPurchase.getDeliveryLink());
        toggleGiftPackaging(detailedPurchase.getAdditionalServices());
        // Gift and payment-method service prices are taken from the order's additional services
        // inside buildCostDetails.
        binding.orderCostView.setupWithPurchaseCostDetails(buildCostDetails(detailedPurchase));
        binding.orderCostView.setSummaryValueHeader(getResources().getString(R.string.order_details_summary_cost));

        ViewExtensionKt.addCopyToClipboardAction(binding.orderNumberTv,
                                                 detailedPurchase.getPurchaseNumber(),
                                                 R.string.copy_text_general_message);
    }

    @Override
    public void populateProducts(List<ProductOverviewModel> products) {
        // Assigns the list reference itself, without copying, and then rebinds every row.
        productsAdapter.productOverviewModels = products;
        productsAdapter.notifyDataSetChanged();
    }


    @Override
    public void showOrderCancelFailureView(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showOrderCancelSuccessView(String title, String message) {
        // The result is set before the dialog appears, so it is returned even if the user leaves
        // without closing the dialog.
        markOrderAsChanged();
        showInfoDialog(title, message);
    }

    @Override public void startFinishPaymentIntent(final String paymentUrl) {
        // ACTION_VIEW lets the system choose a handler for the URL. If no app can handle it,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(paymentUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
