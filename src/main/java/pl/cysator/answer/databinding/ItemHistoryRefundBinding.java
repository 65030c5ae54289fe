/*
 * Binds the refund history row. inflate builds the ConstraintLayout and hands it to bind, which
 * resolves six TextViews: a label and a value each for the refund date, number and status. These
 * are kept as public final fields, so callers reach the views directly instead of searching the
 * tree again. bind fails as a whole if any one of the six children is missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemHistoryRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView refundDateLabelTv;

  @NonNull
  public final TextView refundDateTv;

  @NonNull
  public final TextView refundNumberLabelTv;

  @NonNull
  public final TextView refundNumberTv;

  @NonNull
  public final TextView refundStatusLabelTv;

  @NonNull
  public final TextView refundStatusTv;

  private ItemHistoryRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refundDateLabelTv, @NonNull TextView refundDateTv,
      @NonNull TextView refundNumberLabelTv, @NonNull TextView refundNumberTv,
      @NonNull TextView refundStatusLabelTv, @NonNull TextView refundStatusTv) {
    this.rootView = rootView;
    this.refundDateLabelTv = refundDateLabelTv;
    this.refundDateTv = refundDateTv;
    this.refundNumberLabelTv = refundNumberLabelTv;
    this.refundNumberTv = refundNumberTv;
    this.refundStatusLabelTv = refundStatusLabelTv;
    this.refundStatusTv = refundStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, the root is returned detached.
    View root = inflater.inflate(R.layout.item_history_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRefundBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The lookups run in declaration order, and id is reassigned before each one. So the exit
    // below always reports the child that stopped the chain. With all six present, the return
    // leaves the method and the error code is never reached.
    missingId: {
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

      id = R.id.refundNumberLabelTv;
      TextView refundNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberLabelTv == null) {
        break missingId;
      }

      id = R.id.refundNumberTv;
      TextView refundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTv == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemHistoryRefundBinding((ConstraintLayout) rootView, refundDateLabelTv,
          refundDateTv, refundNumberLabelTv, refundNumberTv, refundStatusLabelTv, refundStatusTv);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
