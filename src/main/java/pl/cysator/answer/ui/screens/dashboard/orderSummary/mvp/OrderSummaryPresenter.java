/*
 * Drives the order summary screen from one OrderSummaryDisplayInfo, which
 * onOrderSummaryInfoFetched stores; the click and payment handlers read it without a null check,
 * so that call must come first. A PENDING payment starts polling through UserExecutor until the
 * order settles or 45 seconds pass, and the last fetched order replaces the stored info, with a
 * payment still PENDING shown as FAILED. Repay and proceed requests go through execute and come
 * back through matching success and error handlers. Every view call is guarded by isViewAttached,
 * but the requests themselves still start while the view is detached.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.OrderRepay;
import pl.cysator.answer.communication.internal.model.PaymentMethod;
import pl.cysator.answer.communication.internal.model.PaymentMethodType;
import pl.cysator.answer.communication.internal.model.PurchaseOrder;
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo;

public class OrderSummaryPresenter extends MvpPresenterImp<OrderSummaryMvp.OrderSummaryView> implements
		OrderSummaryMvp.OrderSummaryPresenter {
	public static final String TAG = "OrderSummaryPresenter";
	/**
	 * Payment types that route a repay to openPayUPaymentView; any other type uses the generic
	 * payment view.
	 */
	private static final List<PaymentMethodType> PAYMENT_METHOD_TYPES = Arrays.asList(
			PaymentMethodType.PAYU,
			PaymentMethodType.BLIK,
			PaymentMethodType.CARD
	);

	private final UserExecutor userExecutor;

	/**
	 * Replaced by each fetched or polled order, so it always holds the latest known state and not
	 * the one the screen opened with.
	 */
	private OrderSummaryDisplayInfo orderSummaryDisplayInfo;

	@Inject
	public OrderSummaryPresenter(final UserExecutor userExecutor) {
		this.userExecutor = userExecutor;
	}

	private boolean hasBlikPaymentMethod() {
		// Returns false before any info is stored; after that it assumes getOrderDetails() and its
		// payment method list are non-null.
		return orderSummaryDisplayInfo != null && orderSummaryDisplayInfo.getOrderDetails().getPaymentMethods().stream()
				.anyMatch(OrderSummaryPresenter::isBlikPaymentMethod);
	}

	private boolean hasErrorMessage() {
		// A null message and an empty message both count as having no error.
		return orderSummaryDisplayInfo != null &&
				orderSummaryDisplayInfo.getErrorMessage() != null &&
				!orderSummaryDisplayInfo.getErrorMessage().isEmpty();
	}

	private static boolean isBlikPaymentMethod(final PaymentMethod paymentMethod) {
		return paymentMethod.getType() == PaymentMethodType.BLIK;
	}

	private boolean hasSupportedPaymentMethod() {
		return orderSummaryDisplayInfo != null && orderSummaryDisplayInfo.getOrderDetails().getPaymentMethods().stream()
				.anyMatch(OrderSummaryPresenter::isSupportedPaymentMethod);
	}

	private static boolean isSupportedPaymentMethod(final PaymentMethod paymentMethod) {
		return PAYMENT_METHOD_TYPES.contains(paymentMethod.getType());
	}

	/**
	 * Every status other than PENDING counts as settled, FAILED included, so polling stops on a
	 * failure as well as on a success.
	 */
	private static boolean isPaymentSettled(final PurchaseOrder order) {
		return order.getPaymentStatus() != PurchasePaymentStatus.PENDING;
	}


	private void handleBlikPaymentError(final Throwable throwable) {
		if (isViewAttached()) {
			view.hideBlikConfirmationDialog();
			view.showError(throwable);
		}
	}

	/**
	 * For example, an order still PENDING when the 45-second timer fires is stored and displayed
	 * as FAILED.
	 */
	private void handlePolledOrder(final PurchaseOrder polledOrder) {
		// A payment still pending after polling ends is shown as failed
		PurchasePaymentStatus paymentStatus = polledOrder.getPaymentStatus() == PurchasePaymentStatus.PENDING
				? PurchasePaymentStatus.FAILED
				: polledOrder.getPaymentStatus();
		orderSummaryDisplayInfo = orderSummaryDisplayInfo.fromPurchaseOrder(polledOrder, paymentStatus);
		// The raw status is checked, not the mapped one, so the close event is sent only when
		// polling timed out on a BLIK order.
		if (polledOrder.getPaymentStatus() == PurchasePaymentStatus.PENDING && hasBlikPaymentMethod()) {
			trackBlikCloseConfirmation();
		}
		if (isViewAttached()) {
			view.hideBlikConfirmationDialog();
			view.showOrderSummary(orderSummaryDisplayInfo);
		}
	}

	private void handlePaymentProceedError(final Throwable throwable) {
		if (isViewAttached()) {
			view.hideLoading();
			view.showError(throwable);
		}
	}

	private void handlePaymentProceededOrder(final PurchaseOrder purchaseOrder) {
		// No status override is passed here, unlike handlePolledOrder, so a still-PENDING order
		// keeps that status and triggers polling below.
		orderSummaryDisplayInfo = orderSummaryDisplayInfo.fromPurchaseOrder(purchaseOrder, null);
		if (isViewAttached()) {
			view.hideLoading();
			view.showOrderSummary(orderSummaryDisplayInfo);
		}
		if (orderSummaryDisplayInfo.getPaymentStatus() == PurchasePaymentStatus.PENDING) {
			pollPurchaseOrder(orderSummaryDisplayInfo.getPurchaseId(), orderSummaryDisplayInfo.getPurchaseHash());
		}
	}

	/**
	 * Both branches use the redirect URL from the repay response and the callback URL from the
	 * stored info.
	 */
	private void handleRepayConfirmation(final OrderRepay orderRepay) {
		if (isViewAttached()) {
			view.hideLoading();
			if (hasSupportedPaymentMethod()) {
				view.openPayUPaymentView(orderRepay.getRedirectUrl(), orderSummaryDisplayInfo.getRepayCallbackUrl());
			} else {
				view.openPaymentView(orderRepay.getRedirectUrl(), orderSummaryDisplayInfo.getRepayCallbackUrl());
			}
		}
	}

	private void handleRepayError(final Throwable throwable) {
		if (isViewAttached()) {
			view.hideLoading();
			view.showError(throwable);
		}
	}

	private void pollPurchaseOrder(final long purchaseId, final String purchaseHash) {
		// The BLIK dialog is shown only when a BLIK method exists and no error message is set;
		// handlePolledOrder and handleBlikPaymentError hide it again.
		if (isViewAttached() && canShowBlikConfirmation()) {
			view.showBlikConfirmationDialog();
		}

		// Re-fetches the order every second until it leaves PENDING, for at most 45 seconds
		Single<PurchaseOrder> pollingSingle = userExecutor.getPurchaseOrder(purchaseId, purchaseHash)
				.delay(1, TimeUnit.SECONDS)
				.repeat()
				.takeUntil(OrderSummaryPresenter::isPaymentSettled)
				.takeUntil(Flowable.timer(45, TimeUnit.SECONDS))
				.lastOrError();

		execute(pollingSingle,
				this::handlePolledOrder,
				this::handleBlikPaymentError);
	}

	private void trackBlikCloseConfirmation() {
		if (isViewAttached()) {
			view.sendCloseConfirmationDialogAnalyticsEvent();
		}
	}

	private boolean canShowBlikConfirmation() {
		return hasBlikPaymentMethod() && !hasErrorMessage();
	}

	@Override
	public void onBackToDashboardClick() {
		if (isViewAttached()) {
			// Reads the stored info directly, so calling this before onOrderSummaryInfoFetched
			// throws a NullPointerException.
			view.closeView(orderSummaryDisplayInfo.getOrdersCount(),
					orderSummaryDisplayInfo.isOrderDiscounted());
		}
	}

	@Override
	public void onBackToShopClick() {
		if (isViewAttached()) {
			view.sendBackToShopClickAnalyticsEvent();
			view.closeView(orderSummaryDisplayInfo.getOrdersCount(),
					orderSummaryDisplayInfo.isOrderDiscounted());
		}
	}

	@Override
	public void onOrderSummaryInfoFetched(final OrderSummaryDisplayInfo orderSummaryDisplayInfo) {
		this.orderSummaryDisplayInfo = orderSummaryDisplayInfo;
		if (isViewAttached()) {
			view.showOrderSummary(orderSummaryDisplayInfo);
		}
		// The alert is shown after the summary, so it appears on top of the content that was just
		// rendered.
		if (isViewAttached() && hasErrorMessage()) {
			view.showAlertView(orderSummaryDisplayInfo.getErrorMessage(), false);
		}

		// Polling starts whether or not the view is attached; only the dialog display inside
		// pollPurchaseOrder depends on the view.
		if (orderSummaryDisplayInfo.getPaymentStatus() == PurchasePaymentStatus.PENDING) {
			pollPurchaseOrder(orderSummaryDisplayInfo.getPurchaseId(), orderSummaryDisplayInfo.getPurchaseHash());
		}
	}

	@Override
	public void onOrdersHistoryClick() {
		if (isViewAttached()) {
			view.sendOrdersHistoryClickAnalyticsEvent();
			// The view is closed before the orders history is opened; both calls happen only while
			// the view is attached.
			view.closeView(orderSummaryDisplayInfo.getOrdersCount(),
					orderSummaryDisplayInfo.isOrderDiscounted());

			view.showOrdersHistory();
		}
	}

	@Override
	public void onPaymentProceeded() {
		if (isViewAttached()) {
			view.showLoading();
		}
		// Re-fetches the order once; if it is still PENDING, handlePaymentProceededOrder starts
		// polling.
		execute(userExecutor.getPurchaseOrder(orderSummaryDisplayInfo.getPurchaseId(), orderSummaryDisplayInfo.getPurchaseHash()),
				this::handlePaymentProceededOrder,
				this::handlePaymentProceedError);
	}

	@Override
	public void onRepayClick() {
		if (isViewAttached()) {
			view.sendRepayClickAnalyticsEvent();
			view.showLoading();
		}
		// The request is sent even if the view is detached, and its result is then dropped by the
		// handlers' attachment checks.
		execute(userExecutor.getOrderAvailableRepayConfirmation(orderSummaryDisplayInfo.getPurchaseId(), orderSummaryDisplayInfo.getPurchaseHash()),
				this::handleRepayConfirmation,
				this::handleRepayError);
	}

	@Override
	public void onViewAttached() {
		super.onViewAttached();
	}
}
