/*
 * Binds the refund account-number fragment layout to typed fields, with a ConstraintLayout as its
 * root. The inflate overloads create the view tree and pass its root to bind. bind resolves six
 * required children by id and throws, naming the first absent id, before any instance exists, so a
 * returned binding never holds a null view.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.MoneyRefundDetailsView;

/**
 * Immutable once built; instances come only from bind.
 */
public final class FragmentRefundAccountNumberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and onlineRefundDetailsView share one class and differ only by the id bind uses for
   * each lookup.
   */
  @NonNull
  public final MoneyRefundDetailsView cashOnDeliveryRefundDetailsView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final MoneyRefundDetailsView onlineRefundDetailsView;

  @NonNull
  public final RefundSummaryValuesView refundSummaryValuesView;

  @NonNull
  public final TextView refundsStepHeaderTv;

  /**
   * Private; bind is the only caller and checks every argument for null first.
   */
  private FragmentRefundAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyRefundDetailsView cashOnDeliveryRefundDetailsView,
      @NonNull ScrollView contentScroll, @NonNull Button nextBt,
      @NonNull MoneyRefundDetailsView onlineRefundDetailsView,
      @NonNull RefundSummaryValuesView refundSummaryValuesView,
      @NonNull TextView refundsStepHeaderTv) {
    this.rootView = rootView;
    this.cashOnDeliveryRefundDetailsView = cashOnDeliveryRefundDetailsView;
    this.contentScroll = contentScroll;
    this.nextBt = nextBt;
    this.onlineRefundDetailsView = onlineRefundDetailsView;
    this.refundSummaryValuesView = refundSummaryValuesView;
    this.refundsStepHeaderTv = refundsStepHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the returned view is the layout root and parent is used only for
    // layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_refund_account_number, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundAccountNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view that was not found, and any later
    // lookups are skipped.
    missingId: {
      id = R.id.cashOnDeliveryRefundDetailsView;
      MoneyRefundDetailsView cashOnDeliveryRefundDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryRefundDetailsView == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.onlineRefundDetailsView;
      MoneyRefundDetailsView onlineRefundDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (onlineRefundDetailsView == null) {
        break missingId;
      }

      id = R.id.refundSummaryValuesView;
      RefundSummaryValuesView refundSummaryValuesView = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryValuesView == null) {
        break missingId;
      }

      id = R.id.refundsStepHeaderTv;
      TextView refundsStepHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundsStepHeaderTv == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentRefundAccountNumberBinding((ConstraintLayout) rootView,
          cashOnDeliveryRefundDetailsView, contentScroll, nextBt, onlineRefundDetailsView,
          refundSummaryValuesView, refundsStepHeaderTv);
    }
    // getResourceName expands the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
