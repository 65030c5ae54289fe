/*
 * Gives the refund summary screen typed, non-null references to its toolbar, content container,
 * divider, done icon, the form-download and history buttons, and the email, phone, date, number,
 * information and thanks texts. inflate turns the layout into a view tree and passes it to bind.
 * bind checks each required child in a fixed order and builds the binding only when all sixteen
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. The root of
 * the layout has to be a LinearLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Only bind constructs this type, so each public field is set to a view that was found in the
 * inflated tree.
 */
public final class ActivityRefundSummaryBinding implements ViewBinding {
  /**
   * The inflated root; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout refundSummaryRootLayout;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so only the base View API is available on it, whatever the layout
   * declares.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView doneIconIv;

  @NonNull
  public final Button downloadFormBt;

  @NonNull
  public final TextView emailHeaderTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView phoneNumberHeaderTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView refundDateHeaderTv;

  @NonNull
  public final TextView refundDateTv;

  @NonNull
  public final TextView refundInformationTv;

  @NonNull
  public final TextView refundNumberHeaderTv;

  @NonNull
  public final TextView refundNumberTv;

  @NonNull
  public final Button refundsHistoryBt;

  @NonNull
  public final TextView thanksMessageTv;

  /**
   * Private constructor that copies the sixteen found views and the root into final fields; it has
   * no checks because bind has already rejected null lookups.
   */
  private ActivityRefundSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull LinearLayout contentContainer,
      @NonNull View dividerView, @NonNull ImageView doneIconIv, @NonNull Button downloadFormBt,
      @NonNull TextView emailHeaderTv, @NonNull TextView emailTv,
      @NonNull TextView phoneNumberHeaderTv, @NonNull TextView phoneNumberTv,
      @NonNull TextView refundDateHeaderTv, @NonNull TextView refundDateTv,
      @NonNull TextView refundInformationTv, @NonNull TextView refundNumberHeaderTv,
      @NonNull TextView refundNumberTv, @NonNull Button refundsHistoryBt,
      @NonNull TextView thanksMessageTv) {
    this.refundSummaryRootLayout = rootView;
    this.answearToolbar = answearToolbar;
    this.contentContainer = contentContainer;
    this.dividerView = dividerView;
    this.doneIconIv = doneIconIv;
    this.downloadFormBt = downloadFormBt;
    this.emailHeaderTv = emailHeaderTv;
    this.emailTv = emailTv;
    this.phoneNumberHeaderTv = phoneNumberHeaderTv;
    this.phoneNumberTv = phoneNumberTv;
    this.refundDateHeaderTv = refundDateHeaderTv;
    this.refundDateTv = refundDateTv;
    this.refundInformationTv = refundInformationTv;
    this.refundNumberHeaderTv = refundNumberHeaderTv;
    this.refundNumberTv = refundNumberTv;
    this.refundsHistoryBt = refundsHistoryBt;
    this.thanksMessageTv = thanksMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return refundSummaryRootLayout;
  }

  @NonNull
  public static ActivityRefundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching; the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; passing parent only lets it create
    // fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_refund_summary, parent, false);
    // A true attachToParent with a null parent fails on addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind whether the root came from here or was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSummaryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies exactly the view that broke out of
    // the block.
    int id;
    // Each failed lookup jumps past the return to the error path below; falling through to the
    // return means every view was found.
    missingId: {
      // The order of these steps decides which ID gets reported: if both emailTv and
      // thanksMessageTv are missing, emailTv is named because it is checked first.
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneIconIv;
      ImageView doneIconIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIconIv == null) {
        break missingId;
      }

      id = R.id.downloadFormBt;
      Button downloadFormBt = ViewBindings.findChildViewById(rootView, id);
      if (downloadFormBt == null) {
        break missingId;
      }

      id = R.id.emailHeaderTv;
      TextView emailHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberHeaderTv;
      TextView phoneNumberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHeaderTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.refundDateHeaderTv;
      TextView refundDateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDateHeaderTv == null) {
        break missingId;
      }

      id = R.id.refundDateTv;
      TextView refundDateTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDateTv == null) {
        break missingId;
      }

      id = R.id.refundInformationTv;
      TextView refundInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (refundInformationTv == null) {
        break missingId;
      }

      id = R.id.refundNumberHeaderTv;
      TextView refundNumberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberHeaderTv == null) {
        break missingId;
      }

      id = R.id.refundNumberTv;
      TextView refundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTv == null) {
        break missingId;
      }

      id = R.id.refundsHistoryBt;
      Button refundsHistoryBt = ViewBindings.findChildViewById(rootView, id);
      if (refundsHistoryBt == null) {
        break missingId;
      }

      id = R.id.thanksMessageTv;
      TextView thanksMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type, even though all children were found.
      return new ActivityRefundSummaryBinding((LinearLayout) rootView, answearToolbar,
          contentContainer, dividerView, doneIconIv, downloadFormBt, emailHeaderTv, emailTv,
          phoneNumberHeaderTv, phoneNumberTv, refundDateHeaderTv, refundDateTv, refundInformationTv,
          refundNumberHeaderTv, refundNumberTv, refundsHistoryBt, thanksMessageTv);
    }
    // Only reached after a break; getResourceName converts the integer id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells which required view the layout lacks,
    // instead of bind returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
