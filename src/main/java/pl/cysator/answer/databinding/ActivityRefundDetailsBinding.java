/*
 * Gives the refund details screen typed, non-null references to its toolbar, the refund date,
 * status, number, form, address and phone texts, the product list and the summary values view.
 * Both inflate overloads end in bind, which looks up each required child by ID and only then calls
 * the private constructor, so a finished instance never holds a null view. A missing child stops
 * construction with a NullPointerException that names the resource. The layout's root must be a
 * ConstraintLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Instances exist only once every view below has been found, so callers can use any field without
 * a null check.
 */
public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout refundDetailsRootLayout;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final TextView refundAddressHeaderTv;

  @NonNull
  public final TextView refundAddressTv;

  @NonNull
  public final TextView refundDateLabelTv;

  @NonNull
  public final TextView refundDateTv;

  @NonNull
  public final TextView refundFormTv;

  /**
   * Found by ID under the root like the other children, unlike refundDetailsRootLayout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout refundLayoutContainer;

  @NonNull
  public final TextView refundNumberTv;

  @NonNull
  public final RecyclerView refundProductsListRv;

  @NonNull
  public final TextView refundStatusLabelTv;

  @NonNull
  public final TextView refundStatusTv;

  @NonNull
  public final RefundSummaryValuesView refundSummaryValuesView;

  @NonNull
  public final TextView userPhoneNumberHeaderTv;

  @NonNull
  public final TextView userPhoneNumberTv;

  /**
   * Private, so bind is the only way in; it stores each already-checked view exactly as passed and
   * does no lookups of its own.
   */
  private ActivityRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull TextView refundAddressHeaderTv,
      @NonNull TextView refundAddressTv, @NonNull TextView refundDateLabelTv,
      @NonNull TextView refundDateTv, @NonNull TextView refundFormTv,
      @NonNull ConstraintLayout refundLayoutContainer, @NonNull TextView refundNumberTv,
      @NonNull RecyclerView refundProductsListRv, @NonNull TextView refundStatusLabelTv,
      @NonNull TextView refundStatusTv, @NonNull RefundSummaryValuesView refundSummaryValuesView,
      @NonNull TextView userPhoneNumberHeaderTv, @NonNull TextView userPhoneNumberTv) {
    this.refundDetailsRootLayout = rootView;
    this.answearToolbar = answearToolbar;
    this.refundAddressHeaderTv = refundAddressHeaderTv;
    this.refundAddressTv = refundAddressTv;
    this.refundDateLabelTv = refundDateLabelTv;
    this.refundDateTv = refundDateTv;
    this.refundFormTv = refundFormTv;
    this.refundLayoutContainer = refundLayoutContainer;
    this.refundNumberTv = refundNumberTv;
    this.refundProductsListRv = refundProductsListRv;
    this.refundStatusLabelTv = refundStatusLabelTv;
    this.refundStatusTv = refundStatusTv;
    this.refundSummaryValuesView = refundSummaryValuesView;
    this.userPhoneNumberHeaderTv = userPhoneNumberHeaderTv;
    this.userPhoneNumberTv = userPhoneNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return refundDetailsRootLayout;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build matching
    // layout params for the root, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, while finishing every
    // lookup returns from inside it.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.refundAddressHeaderTv;
      TextView refundAddressHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressHeaderTv == null) {
        break missingId;
      }

      id = R.id.refundAddressTv;
      TextView refundAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressTv == null) {
        break missingId;
      }

      id = R.id.refundDateLabelTv;
      TextView refundDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDateLabelTv == null) {
        break missingId;
      }

      id = R.id.refundDateTv;
      TextView refundDateTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDateTv == null) {
        break missingId;
      }

      id = R.id.refundFormTv;
      TextView refundFormTv = ViewBindings.findChildViewById(rootView, id);
      if (refundFormTv == null) {
        break missingId;
      }

      id = R.id.refundLayoutContainer;
      ConstraintLayout refundLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundLayoutContainer == null) {
        break missingId;
      }

      id = R.id.refundNumberTv;
      TextView refundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTv == null) {
        break missingId;
      }

      id = R.id.refundProductsListRv;
      RecyclerView refundProductsListRv = ViewBindings.findChildViewById(rootView, id);
      if (refundProductsListRv == null) {
        break missingId;
      }

      id = R.id.refundStatusLabelTv;
      TextView refundStatusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusLabelTv == null) {
        break missingId;
      }

      id = R.id.refundStatusTv;
      TextView refundStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusTv == null) {
        break missingId;
      }

      id = R.id.refundSummaryValuesView;
      RefundSummaryValuesView refundSummaryValuesView = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryValuesView == null) {
        break missingId;
      }

      id = R.id.userPhoneNumberHeaderTv;
      TextView userPhoneNumberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberHeaderTv == null) {
        break missingId;
      }

      id = R.id.userPhoneNumberTv;
      TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      // All fourteen children are present at this point; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRefundDetailsBinding((ConstraintLayout) rootView, answearToolbar,
          refundAddressHeaderTv, refundAddressTv, refundDateLabelTv, refundDateTv, refundFormTv,
          refundLayoutContainer, refundNumberTv, refundProductsListRv, refundStatusLabelTv,
          refundStatusTv, refundSummaryValuesView, userPhoneNumberHeaderTv, userPhoneNumberTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
